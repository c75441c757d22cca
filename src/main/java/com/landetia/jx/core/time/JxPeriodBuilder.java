/*
 * Parses period text into the seven counts of a JxPeriodImpl; every failure, caught or thrown,
 * becomes one IllegalArgumentException naming the input.
 */
package com.landetia.jx.core.time;

public class JxPeriodBuilder {

	public static JxPeriodImpl fromString(String text) {
		int[] parts = new int[JxPeriodImpl.UNITS.length()];
		int at = 1, unit = 0;
		boolean time = false;
		try {
			while (at < text.length()) {
				if (!time && text.charAt(at) == 'T') {
					time = true;
					at++;
					continue;
				}
				int start = at;
				if (text.charAt(at) == '-') at++;
				while (Character.isDigit(text.charAt(at))) at++;
				// Searching from the next unit index keeps units ordered and unrepeated; after T,
				// starting at 4 makes M mean minutes, so PT5M gives index 5.
				int i = JxPeriodImpl.UNITS.indexOf(text.charAt(at), time ? Math.max(unit, 4) : unit);
				if (i < 0 || !time && i > 3) throw new IllegalArgumentException();
				parts[i] = Integer.parseInt(text.substring(start, at++));
				unit = i + 1;
			}
			// P1DT fails here: unit ends at 4, not above 4.
			if (text.charAt(0) == 'P' && unit > (time ? 4 : 0)) return new JxPeriodImpl(parts);
		} catch (RuntimeException e) {
		}
		throw new IllegalArgumentException("Not an ISO-8601 period: " + text);
	}
}

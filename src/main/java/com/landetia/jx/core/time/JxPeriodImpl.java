/*
 * Holds signed counts per unit in UNITS order and prints them back as period text.
 */
package com.landetia.jx.core.time;

public class JxPeriodImpl {
	static final String UNITS = "YMWDHMS";
	private final int[] parts;

	JxPeriodImpl(int[] parts) {
		this.parts = parts;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("P");
		for (int i = 0; i < parts.length; i++) {
			if (parts[i] == 0) continue;
			if (i > 3 && text.indexOf("T") < 0) text.append('T');
			text.append(parts[i]).append(UNITS.charAt(i));
		}
		// Zero parts are skipped, so an all-zero period prints PT0S.
		return text.length() > 1 ? text.toString() : "PT0S";
	}
}

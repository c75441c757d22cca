/*
 * Lets code outside this package create a JxDateTimeImpl, whose constructor is package-private.
 */
package com.landetia.jx.core.time;

public class JxDateTimeBuilder {

	public static JxDateTimeImpl fromMillis(long millis) {
		return new JxDateTimeImpl(millis);
	}
}

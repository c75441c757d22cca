/*
 * Immutable holder of one millisecond count, read back through getMillis.
 */
package com.landetia.jx.core.time;

public class JxDateTimeImpl {
	private final long millis;

	JxDateTimeImpl(long millis) {
		this.millis = millis;
	}

	public long getMillis() {
		return millis;
	}
}

/*
 * Runs hand-built payloads through RpcExample and checks that each value decodes and re-encodes in
 * its expected wire form, then checks which period texts the parser accepts or rejects.
 */
package com.landetia.jx.core.time;

import static org.junit.Assert.*;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.server.Base64Utils;
import com.landetia.jx.core.RpcExample;
import org.junit.Test;

public class RpcTest {

	@Test
	public void dateTimeCrossesAsMillis() throws Exception {
		// A negative millis value checks that the sign survives the Base64 long encoding both
		// ways.
		Object value = RpcExample.read(RpcExample.request(-1234567890123L, "P1D"))[0];
		assertEquals(-1234567890123L, ((JxDateTimeImpl) value).getMillis());
		assertTrue(RpcExample.write(value).contains(Base64Utils.toBase64(-1234567890123L)));
	}

	@Test
	public void periodCrossesAsText() throws Exception {
		Object value = RpcExample.read(RpcExample.request(0, "P1Y-2M3W4DT5H6M7S"))[1];
		assertEquals("P1Y-2M3W4DT5H6M7S", value.toString());
		assertTrue(RpcExample.write(value).contains("\"P1Y-2M3W4DT5H6M7S\""));
	}

	@Test(expected = SerializationException.class)
	public void badPeriodEndsInSerializationException() throws Exception {
		// P1H puts an hour unit before T, which the parser rejects; read must report that as
		// SerializationException.
		RpcExample.read(RpcExample.request(0, "P1H"));
	}

	@Test
	public void fromStringRules() {
		for (String text : new String[] {"PT0S", "P5M", "PT5M", "P-1D", "P2WT-3S"})
			assertEquals(text, JxPeriodBuilder.fromString(text).toString());
		// Each rejected text must appear in the message, since every parser failure appends the
		// input.
		for (String text : new String[] {"1D", "P", "PT", "P1DT", "P1X", "P1D1Y", "PT1M1M", "PD", "P1", "PT1Y", "P1S"}) {
			try {
				JxPeriodBuilder.fromString(text);
				fail(text);
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage().contains(text));
			}
		}
	}
}

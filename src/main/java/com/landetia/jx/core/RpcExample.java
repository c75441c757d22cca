/*
 * Builds a GWT RPC request string by hand carrying one JxDateTimeImpl and one JxPeriodImpl,
 * decodes it with the server stream reader, then re-encodes the decoded objects with the server
 * stream writer. request and read must agree on layout: the period text sits in the string table,
 * and the two instances follow in date-time, then period, order.
 */
package com.landetia.jx.core;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.server.Base64Utils;
import com.google.gwt.user.server.rpc.RPC;
import com.google.gwt.user.server.rpc.impl.SerializabilityUtil;
import com.google.gwt.user.server.rpc.impl.ServerSerializationStreamReader;
import com.google.gwt.user.server.rpc.impl.ServerSerializationStreamWriter;
import com.landetia.jx.core.time.JxDateTimeImpl;
import com.landetia.jx.core.time.JxPeriodImpl;

public class RpcExample {

	/**
	 * Pairs the class name with its serialization signature under the default policy, the form the
	 * reader looks up in the string table.
	 */
	static String type(Class<?> type) {
		return SerializabilityUtil.encodeSerializedInstanceReference(type, RPC.getDefaultSerializationPolicy());
	}

	public static String request(long millis, String period) {
		// Tokens 3 and 4 index the two type references, so the Base64 millis belongs to the
		// date-time and string 5 to the period.
		return "7|0|5|http://localhost/|ABC|" + type(JxDateTimeImpl.class) + "|" + type(JxPeriodImpl.class) + "|" + period
				+ "|1|2|3|" + Base64Utils.toBase64(millis) + "|4|5|";
	}

	public static Object[] read(String payload) throws SerializationException {
		ServerSerializationStreamReader reader = new ServerSerializationStreamReader(RpcExample.class.getClassLoader(), null);
		reader.prepareToRead(payload);
		// Initializer order fixes the read order: date-time first, period second.
		return new Object[] {reader.readObject(), reader.readObject()};
	}

	public static String write(Object... values) throws SerializationException {
		ServerSerializationStreamWriter writer = new ServerSerializationStreamWriter(RPC.getDefaultSerializationPolicy());
		writer.prepareToWrite();
		for (Object value : values) writer.writeObject(value);
		return writer.toString();
	}

	public static void main(String[] args) throws SerializationException {
		// Needs two arguments, a millisecond count and then a period text.
		String request = request(Long.parseLong(args[0]), args[1]);
		Object[] values = read(request);
		System.out.println(request + "\n" + ((JxDateTimeImpl) values[0]).getMillis() + " " + values[1] + "\n" + write(values));
	}
}

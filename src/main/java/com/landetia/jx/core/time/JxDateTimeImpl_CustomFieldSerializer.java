/*
 * Sends a JxDateTimeImpl over GWT RPC as a single long taken from getMillis, and rebuilds it on
 * read through JxDateTimeBuilder.fromMillis in the instantiate step.
 */
package com.landetia.jx.core.time;

import com.google.gwt.user.client.rpc.CustomFieldSerializer;
import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.client.rpc.SerializationStreamReader;
import com.google.gwt.user.client.rpc.SerializationStreamWriter;

public class JxDateTimeImpl_CustomFieldSerializer extends CustomFieldSerializer<JxDateTimeImpl> {
  
	/**
	 * Reads nothing because instantiate runs first and already consumed the only value written.
	 */
	public static void deserialize(SerializationStreamReader streamReader, JxDateTimeImpl instance) throws SerializationException {}
	
	@Override
	public void deserializeInstance(SerializationStreamReader streamReader, JxDateTimeImpl instance) throws SerializationException {
		deserialize(streamReader, instance);
	}
	
	public static void serialize(SerializationStreamWriter streamWriter, JxDateTimeImpl instance) throws SerializationException {
		// Writes exactly one long, which instantiate must read back as one long.
		streamWriter.writeLong(instance.getMillis());
	}
	
	@Override
	public void serializeInstance(SerializationStreamWriter streamWriter, JxDateTimeImpl instance) throws SerializationException {
		serialize(streamWriter, instance);
	}
	
	public static JxDateTimeImpl instantiate(SerializationStreamReader streamReader) throws SerializationException {
		// A SerializationException from the reader passes through unchanged, while any other
		// failure while building is wrapped with its class and text.
		try {
			return JxDateTimeBuilder.fromMillis(streamReader.readLong());
		} catch (SerializationException e) {
			throw e;
		} catch (Exception e) {
			throw new SerializationException(e.getClass() + " " + e);
		}
	}

	
	@Override
	public JxDateTimeImpl instantiateInstance(SerializationStreamReader streamReader) throws SerializationException {
		return instantiate(streamReader);
	}
	
	/**
	 * Returning true makes GWT call instantiateInstance instead of a no-argument constructor.
	 */
	@Override
	public boolean hasCustomInstantiateInstance() {
		return true;
	}
}

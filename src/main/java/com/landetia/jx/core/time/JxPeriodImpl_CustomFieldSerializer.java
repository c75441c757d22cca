/*
 * Sends a JxPeriodImpl over GWT RPC as one string from toString, and rebuilds it on read through
 * JxPeriodBuilder.fromString in the instantiate step.
 */
package com.landetia.jx.core.time;

import com.google.gwt.user.client.rpc.CustomFieldSerializer;
import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.client.rpc.SerializationStreamReader;
import com.google.gwt.user.client.rpc.SerializationStreamWriter;

public class JxPeriodImpl_CustomFieldSerializer extends CustomFieldSerializer<JxPeriodImpl> {
  
	/**
	 * Reads nothing because instantiate runs first and already consumed the only string written.
	 */
	public static void deserialize(SerializationStreamReader streamReader, JxPeriodImpl instance) throws SerializationException {}
	
	@Override
	public void deserializeInstance(SerializationStreamReader streamReader, JxPeriodImpl instance) throws SerializationException {
		deserialize(streamReader, instance);
	}
	
	public static void serialize(SerializationStreamWriter streamWriter, JxPeriodImpl instance) throws SerializationException {
		// The round trip works only if JxPeriodBuilder.fromString accepts whatever toString
		// produces.
		streamWriter.writeString(instance.toString());
	}
	
	@Override
	public void serializeInstance(SerializationStreamWriter streamWriter, JxPeriodImpl instance) throws SerializationException {
		serialize(streamWriter, instance);
	}
	
	public static JxPeriodImpl instantiate(SerializationStreamReader streamReader) throws SerializationException {
		// A SerializationException passes through unchanged, while any other failure, such as a
		// parse error, is wrapped with its class and text.
		try {
			return JxPeriodBuilder.fromString(streamReader.readString());
		} catch (SerializationException e) {
			throw e;
		} catch (Exception e) {
			throw new SerializationException(e.getClass() + " " + e);
		}
	}

	
	@Override
	public JxPeriodImpl instantiateInstance(SerializationStreamReader streamReader) throws SerializationException {
		return instantiate(streamReader);
	}
	
	/**
	 * True makes GWT build the object through instantiateInstance.
	 */
	@Override
	public boolean hasCustomInstantiateInstance() {
		return true;
	}
}

/*
 * Contract for turning a message object into bytes and back again, given the target class.
 */
package com.ui.codec.base;

public interface BytesCodec
{
    public byte[] toBytes(Object message);

    public <T> T fromBytes(byte[] bytes, Class<T> messageClass);
}

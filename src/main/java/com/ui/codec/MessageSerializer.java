/*
 * Contract for turning envelopes into bytes and back, and for reading only the header.
 */
package com.ui.codec;

public interface MessageSerializer {
    <T>byte[] serialize(com.ui.codec.message.BinmeEnvelope<T> envelope);

    <T>com.ui.codec.message.BinmeEnvelope<T> deserialize(byte[] data, Class<T> clazz);

    com.ui.codec.message.header.Message deserializeHeader(byte[] data);
}

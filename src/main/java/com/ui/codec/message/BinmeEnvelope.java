/*
 * Immutable envelope pairing a message header with a body of any type and that body's format,
 * which are passed in this order when built positionally.
 */
package com.ui.codec.message;

import org.immutables.value.Value;

import com.ui.codec.message.header.Message;

@Value.Immutable
public abstract class BinmeEnvelope<T> {

    @Value.Parameter(order = 1)
    public abstract Message getHeader();

    @Value.Parameter(order = 2)
    public abstract T getBody();

    @Value.Parameter(order = 3)
    public abstract MessageFormat getBodyFormat();

    /**
     * Not a positional parameter, so it stays DISABLED unless set.
     */
    @Value.Default
    public CompressionMode getCompression() {
        return CompressionMode.DISABLED;
    }

}

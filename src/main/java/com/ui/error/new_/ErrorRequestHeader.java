/*
 * Immutable error-message header carrying text and a typed ErrorCode, built only through a builder
 * that requires id, timestamp, error and errorCode.
 */
package com.ui.error.new_;

import com.ui.codec.message.header.MessageType;
import com.ui.codec.message.header.Message;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class ErrorRequestHeader implements Message {

    public abstract String error();

    public abstract ErrorCode errorCode();

    /**
     * Derived, so callers never set it; the implementation stores it once at construction.
     */
    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.ERROR;
    }

    public static interface ErrorRequestHeaderBuildable extends Message.MessageBuilder {}

}

/*
 * Immutable response header with error text and a plain int code rather than an ErrorCode, so any
 * number passes without lookup; type is fixed to RESPONSE.
 */
package com.ui.messaging.return_;

import com.ui.codec.message.header.MessageType;
import com.ui.codec.message.header.Message;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class ResponseHeader implements Message {

    public abstract String error();

    public abstract int errorCode();

    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.RESPONSE;
    }

    public static interface ResponseHeaderBuildable extends Message.MessageBuilder {}

}

/*
 * Immutable request header naming an action; its type is always REQUEST, and the companion builder
 * refuses to build until id, timestamp and action are all set.
 */
package com.ui.messaging.return_;

import com.ui.codec.message.header.MessageType;
import com.ui.codec.message.header.Message;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class RequestHeader implements Message {

    public abstract String action();

    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.REQUEST;
    }

    public static interface RequestHeaderBuildable extends Message.MessageBuilder {}

}

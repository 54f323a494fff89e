package com.ui.log.request;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import org.immutables.value.Value;

/**
 * Header of a log request containing such data as {@link LogLevel} and meta data.
 */
@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class LogRequestHeader implements Message {
    private static final String EMPTY_META = "{}";

    /**
     * {@link LogLevel level} of the log request.
     */
    public abstract LogLevel level();

    /**
     * Meta data; {@code "{}"} unless set.
     */
    @Value.Default
    public String meta() {
        // Used only when setMeta was never called.
        return EMPTY_META;
    }

    /**
     * Derived: the builder offers no setter, and this is computed once at construction yet still
     * counts in equals.
     */
    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.LOG;
    }

    public interface LogRequestHeaderSpec extends MessageBuilder {
    }
}

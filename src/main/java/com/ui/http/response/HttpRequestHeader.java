/*
 * Immutable HTTP request header that adds a method, a path and optional headers to the common
 * Message fields.
 */
package com.ui.http.response;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;

import java.util.Collections;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class HttpRequestHeader
implements Message
{
public abstract HttpMethod method();
public abstract String path();
/**
 * This value is derived, so a builder cannot set it, and every instance reports HTTP_REQUEST.
 */
@Value.Derived @Override public MessageType type()
{
    return MessageType.HTTP_REQUEST;
}
/**
 * When no headers are supplied, this gives an empty map rather than null.
 */
@Value.Default public Map<String, String> headers()
{
    return Collections.emptyMap();
}

public interface Builder extends Message.MessageBuilder {}
}

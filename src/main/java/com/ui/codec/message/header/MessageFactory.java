/*
 * Static entry points for wrapping a header and body into an Envelope and for obtaining header
 * builders. Each envelope method tags the pair with a MessageFormat (BINARY, STRING or JSON) and
 * then applies a CompressionMode. The plain variants delegate to their WithCompression
 * counterpart, passing CompressionMode.DISABLED. Each builder method returns a new instance, so
 * separate messages never share builder state.
 */
package com.ui.codec.message.header;

import com.ui.codec.message.Envelope;
import com.ui.codec.message.MessageFormat;
import com.ui.codec.message.CompressionMode;
import com.ui.protocol.header.CommandRequestBuilder;
import com.ui.protocol.header.CommandResponseBuilder;
import com.ui.error.new_.ErrorRequestHeaderBuilder;
import com.ui.protocol.event.EventBuilder;
import com.ui.http.response.HttpRequestHeaderBuilderImpl;
import com.ui.http.response.HttpResponseHeaderBuilder;
import com.ui.log.request.LogRequestHeaderBuilder;
import com.ui.messaging.return_.RequestHeaderBuilder;
import com.ui.messaging.return_.ResponseHeaderBuilder;

public final class MessageFactory
{
/**
 * The private constructor keeps the class static-only.
 */
private MessageFactory()
{
}

public static Envelope<byte[]> newBinary(Message header, byte[] body)
{
    return newBinaryWithCompression(header, body, CompressionMode.DISABLED);
}

/**
 * The format is fixed to BINARY through Envelope.of before the caller's compression mode is
 * applied with withCompression.
 */
public static Envelope<byte[]> newBinaryWithCompression(Message header, byte[] body, CompressionMode compression)
{
    return Envelope.of(header, body, MessageFormat.BINARY)
            .withCompression(compression);
}

public static Envelope<String> newText(Message header, String body)
{
    return newTextWithCompression(header, body, CompressionMode.DISABLED);
}

public static Envelope<String> newTextWithCompression(Message header, String body, CompressionMode compression)
{
    return Envelope.of(header, body, MessageFormat.STRING)
            .withCompression(compression);
}

/**
 * The body type stays generic because a JSON body can be any object; only the JSON format tag
 * marks it, and the body is not checked here.
 */
public static <T> Envelope<T> newJson(Message header, T body)
{
    return newJsonWithCompression(header, body, CompressionMode.DISABLED);
}

public static <T> Envelope<T> newJsonWithCompression(Message header, T body, CompressionMode compression)
{
    return Envelope.of(header, body, MessageFormat.JSON)
            .withCompression(compression);
}

public static CommandRequestBuilder newCommandRequestBuilder()
{
    return new CommandRequestBuilder();
}

public static CommandResponseBuilder newCommandResponseBuilder()
{
    return new CommandResponseBuilder();
}

public static ErrorRequestHeaderBuilder newErrorRequestHeaderBuilder()
{
    return new ErrorRequestHeaderBuilder();
}

public static EventBuilder newEventBuilder()
{
    return new EventBuilder();
}

public static HttpResponseHeaderBuilder newHttpResponseHeaderBuilder()
{
    return new HttpResponseHeaderBuilder();
}

public static LogRequestHeaderBuilder newLogRequestHeaderBuilder()
{
    return new LogRequestHeaderBuilder();
}

public static RequestHeaderBuilder newRequestHeaderBuilder()
{
    return new RequestHeaderBuilder();
}

public static ResponseHeaderBuilder newResponseHeaderBuilder()
{
    return new ResponseHeaderBuilder();
}

/**
 * Returns HttpRequestHeaderBuilderImpl, whose build throws IllegalStateException that names every
 * missing field unless id, timestamp, method and path have all been set.
 */
public static HttpRequestHeaderBuilderImpl newHttpRequestHeaderBuilder()
{
    return new HttpRequestHeaderBuilderImpl();
}
}

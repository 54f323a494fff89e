/*
 * Enumerates message kinds, each paired with the wire string that toString returns.
 */
package com.ui.codec.message.header;

import java.util.Arrays;

public enum MessageType
{
	REQUEST("request"),
	RESPONSE("response"),
	HTTP_REQUEST("httpRequest"),
	HTTP_RESPONSE("httpResponse"),
	LOG("log"),
	EVENT("event"),
	ERROR("error"),
	COMMAND_REQUEST("cmd"),
	COMMAND_RESPONSE("cmdResponse")
	;

private final String value;
MessageType(String typeStr)
{
    this.value = typeStr;
}

@Override public String toString()
{
    return value;
}

/**
 * Scans the constants for an exact, case-sensitive match. For example, "cmd" yields
 * COMMAND_REQUEST, while "CMD" or null throws UnknownMessageTypeException.
 */
public static MessageType fromValue(String typeStr)
{
    return Arrays.stream(MessageType.values())
            .filter(type -> type.value.equals(typeStr))
            .findFirst()
            .orElseThrow(() -> new UnknownMessageTypeException(typeStr));
}
}

/*
 * Common header contract: an identifier, a MessageType and a timestamp, plus a fluent builder that
 * sets the first and last.
 */
package com.ui.codec.message.header;

public interface Message
{
String id();
MessageType type();
long timestamp();

interface MessageBuilder
{
    MessageBuilder setId(String id);
    MessageBuilder setTimestamp(long timestamp);
    Message build();
}
}

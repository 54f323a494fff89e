/*
 * Maps an event to and from JSON as the shared header fields plus a name string.
 */
package com.ui.codec.name;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.serial.json.AbstractMessageSerializer;
import com.ui.protocol.event.Event;
import com.ui.protocol.event.EventBuilder;

public class NameHeaderCodec
    extends AbstractMessageSerializer<Event, EventBuilder>
{
    private static final String NAME_KEY = "name";

    @Override
    public JsonObject toJson(Event header)
    {
        return writeHeader(header).add(NAME_KEY, header.getName());
    }

    @Override
    public Event fromJson(JsonObject jsonObject)
    {
        // The name key is required: if it is absent, get returns null and asString fails, so
        // decoding stops instead of producing an unnamed event.
        return readHeader(jsonObject).setName(jsonObject.get(NAME_KEY).asString()).build();
    }

    @Override
    protected EventBuilder newBuilder()
    {
        return new EventBuilder();
    }
}

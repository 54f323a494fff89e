/*
 * Maps a request header to and from JSON, adding a single action string to the shared header
 * fields.
 */
package com.ui.codec.error;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.serial.json.AbstractMessageSerializer;
import com.ui.messaging.return_.RequestHeader;
import com.ui.messaging.return_.RequestHeaderBuilder;

public class RequestHeaderCodec
    extends AbstractMessageSerializer<RequestHeader, RequestHeaderBuilder>
{
    private static final String ACTION_KEY = "action";

    @Override
    public JsonObject toJson(RequestHeader header)
    {
        return writeHeader(header).add(ACTION_KEY, header.action());
    }

    @Override
    public RequestHeader fromJson(JsonObject jsonObject)
    {
        // Unlike the lenient response codec, the action key is required: if it is absent, get
        // returns null and asString fails, and a non-string value also throws.
        return readHeader(jsonObject).setAction(jsonObject.get(ACTION_KEY).asString()).build();
    }

    @Override
    protected RequestHeaderBuilder newBuilder()
    {
        return new RequestHeaderBuilder();
    }
}

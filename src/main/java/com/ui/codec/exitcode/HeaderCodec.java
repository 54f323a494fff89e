/*
 * Maps a command request to and from JSON using only the shared header fields from the base class.
 * It adds no keys of its own, so the encoded form is exactly what writeHeader produces.
 */
package com.ui.codec.exitcode;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.serial.json.AbstractMessageSerializer;
import com.ui.protocol.header.CommandRequest;
import com.ui.protocol.header.CommandRequestBuilder;

public class HeaderCodec
    extends AbstractMessageSerializer<CommandRequest, CommandRequestBuilder>
{
    @Override
    public JsonObject toJson(CommandRequest header)
    {
        return writeHeader(header);
    }

    @Override
    public CommandRequest fromJson(JsonObject jsonObject)
    {
        return readHeader(jsonObject).build();
    }

    @Override
    protected CommandRequestBuilder newBuilder()
    {
        return new CommandRequestBuilder();
    }
}

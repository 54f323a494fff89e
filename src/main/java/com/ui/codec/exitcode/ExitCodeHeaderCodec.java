/*
 * Maps a command response to and from JSON as the shared header fields plus a required exitCode
 * number.
 */
package com.ui.codec.exitcode;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.serial.json.AbstractMessageSerializer;
import com.ui.protocol.header.CommandResponse;
import com.ui.protocol.header.CommandResponseBuilder;

public class ExitCodeHeaderCodec
    extends AbstractMessageSerializer<CommandResponse, CommandResponseBuilder>
{
    private static final String EXIT_CODE_KEY = "exitCode";

    @Override
    public JsonObject toJson(CommandResponse header)
    {
        return writeHeader(header).add(EXIT_CODE_KEY, header.exitCode());
    }

    @Override
    public CommandResponse fromJson(JsonObject jsonObject)
    {
        // The exit code is read with asLong; if the key is missing, get returns null and decoding
        // fails instead of falling back to a default.
        return readHeader(jsonObject).setExitCode(jsonObject.get(EXIT_CODE_KEY).asLong()).build();
    }

    @Override
    protected CommandResponseBuilder newBuilder()
    {
        return new CommandResponseBuilder();
    }
}

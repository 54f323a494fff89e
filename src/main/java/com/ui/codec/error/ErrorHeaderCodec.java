/*
 * Maps a response header to and from a JSON object: the shared header fields handled by the base
 * class, plus an error message and a numeric error code. Reading is lenient, so a missing error
 * reads as an empty string and a missing code as 0; for example, {"error":"x"} decodes to error x
 * with code 0.
 */
package com.ui.codec.error;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.serial.json.AbstractMessageSerializer;
import com.ui.messaging.return_.ResponseHeader;
import com.ui.messaging.return_.ResponseHeaderBuilder;

public class ErrorHeaderCodec
    extends AbstractMessageSerializer<ResponseHeader, ResponseHeaderBuilder>
{
    private static final String ERROR_KEY = "error";
    private static final String ERROR_CODE_KEY = "errorCode";
    private static final String EMPTY_STRING = "";
    private static final int DEFAULT_ERROR_CODE = 0;

    @Override
    public JsonObject toJson(ResponseHeader header)
    {
        return writeHeader(header)
            .add(ERROR_KEY, header.error())
            .add(ERROR_CODE_KEY, header.errorCode());
    }

    @Override
    public ResponseHeader fromJson(JsonObject jsonObject)
    {
        return readHeader(jsonObject)
            .setError(jsonObject.getString(ERROR_KEY, EMPTY_STRING))
            .setErrorCode(jsonObject.getInt(ERROR_CODE_KEY, DEFAULT_ERROR_CODE))
            .build();
    }

    /**
     * Returns a new builder on every call, so separate decodes never share builder state.
     */
    @Override
    protected ResponseHeaderBuilder newBuilder()
    {
        return new ResponseHeaderBuilder();
    }
}

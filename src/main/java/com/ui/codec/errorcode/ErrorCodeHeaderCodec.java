/*
 * Maps an error request header to and from JSON, carrying an error text and an error code object
 * that is written as its integer code. Both keys are required when reading.
 */
package com.ui.codec.errorcode;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.serial.json.AbstractMessageSerializer;
import com.ui.error.new_.ErrorCode;
import com.ui.error.new_.ErrorRequestHeader;
import com.ui.error.new_.ErrorRequestHeaderBuilder;

public class ErrorCodeHeaderCodec
    extends AbstractMessageSerializer<ErrorRequestHeader, ErrorRequestHeaderBuilder>
{
    private static final String ERROR_KEY = "error";
    private static final String ERROR_CODE_KEY = "errorCode";

    @Override
    public JsonObject toJson(ErrorRequestHeader header)
    {
        return writeHeader(header)
            .add(ERROR_KEY, header.error())
            .add(ERROR_CODE_KEY, header.errorCode().getCode());
    }

    @Override
    public ErrorRequestHeader fromJson(JsonObject jsonObject)
    {
        return readHeader(jsonObject)
            .setError(jsonObject.get(ERROR_KEY).asString())
            .setErrorCode(ErrorCode.fromCode(jsonObject.get(ERROR_CODE_KEY).asInt()))
            .build();
    }

    @Override
    protected ErrorRequestHeaderBuilder newBuilder()
    {
        return new ErrorRequestHeaderBuilder();
    }
}

/*
 * Adapts a BytesCodec to MessageConverter for the JSON format only. supports accepts just
 * MessageFormat.JSON, and the writer and reader are method references that hand all work to the
 * wrapped mapper.
 */
package com.ui.codec;

import com.ui.codec.base.BytesCodec;
import com.ui.codec.message.MessageFormat;

import java.util.function.BiFunction;
import java.util.function.Function;

public class JsonCodec extends MessageConverter<Object> {
    private final BytesCodec mapper;
    public JsonCodec(final BytesCodec mapper) {
        this.mapper = mapper;
    }

    /**
     * Accepts only MessageFormat.JSON; every other format returns false.
     */
    @Override
    boolean supports(MessageFormat format) {
        return format == MessageFormat.JSON;
    }

    @Override
    Function<Object, byte[]> getWriter() {
        return mapper::toBytes;
    }

    @Override
    <T> BiFunction<byte[], Class<T>, T> getReader() {
        // T is bound per call, so one mapper can read into any requested class.
        return mapper::fromBytes;
    }
}

package com.ui.codec;

import com.ui.codec.base.json.Mapper;
import com.ui.codec.message.PartFormat;

import java.util.function.BiFunction;
import java.util.function.Function;

public class JsonCodec extends MessageConverter<Object> {
    private final Mapper mapper;
    public JsonCodec(final Mapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Accepts only PartFormat.JSON; every other format returns false.
     */
    @Override
    boolean supports(PartFormat format) {
        return format == PartFormat.JSON;
    }

    /**
     * Writer and reader both delegate directly to the injected mapper.
     */
    @Override
    Function<Object, byte[]> getWriter() {
        return mapper::toBytes;
    }

    @Override
    <T> BiFunction<byte[], Class<T>, T> getReader() {
        return mapper::fromBytes;
    }
}

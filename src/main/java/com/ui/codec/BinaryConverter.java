package com.ui.codec;

import com.ui.codec.message.MessagePartFormat;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Passes body bytes through unchanged in both directions. The class argument is ignored.
 */
public class BinaryConverter extends MessageConverter<byte[]> {
    @Override
    boolean supports(MessagePartFormat format) {
        return format == MessagePartFormat.BINARY;
    }

    @Override
    Function<byte[], byte[]> getWriter() {
        return Function.identity();
    }

    @Override
    BiFunction<byte[], Class<?>, byte[]> getReader() {
        return (bytes, clazz) -> bytes;
    }
}

/*
 * Passes BINARY bodies through unchanged; MessageCodec also uses the BINARY converter to read the
 * outer message frame.
 */
package com.ui.codec;

import com.ui.codec.message.MessageFormat;

import java.util.function.BiFunction;
import java.util.function.Function;

public class BinaryConverter extends MessageConverter<byte[]> {
    @Override
    boolean supports(MessageFormat format) {
        return format == MessageFormat.BINARY;
    }

    @Override
    Function<byte[], byte[]> getWriter() {
        return Function.identity();
    }

    @Override
    BiFunction<byte[], Class<?>, byte[]> getReader() {
        // Ignores the class and returns the same array it was given.
        return (bytes, clazz) -> bytes;
    }
}

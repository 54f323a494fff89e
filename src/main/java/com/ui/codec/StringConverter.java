/*
 * Converts STRING-format bodies between Java strings and UTF-8 bytes.
 */
package com.ui.codec;

import com.ui.codec.message.MessageFormat;
import com.ui.util.codec.StringBytes;

import java.util.function.BiFunction;
import java.util.function.Function;

public class StringConverter extends MessageConverter<String> {
    @Override
    boolean supports(MessageFormat format) {
        return format == MessageFormat.STRING;
    }

    @Override
    Function<String, byte[]> getWriter() {
        return StringBytes::toUtf8Bytes;
    }

    @Override
    BiFunction<byte[], Class<String>, String> getReader() {
        // The class argument is ignored; the bytes are read back as UTF-8, matching the writer.
        return (bytes, clazz) -> StringBytes.fromUtf8Bytes(bytes);
    }
}

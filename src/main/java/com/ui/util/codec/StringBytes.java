/*
 * Converts between strings and UTF-8 byte arrays, fixing the charset so encoding never depends on
 * the platform default.
 */
package com.ui.util.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringBytes
{
    private static final Charset UTF_8_CHARSET = StandardCharsets.UTF_8;

    private StringBytes()
    {
    }

    public static byte[] toUtf8Bytes(String str)
    {
        return str.getBytes(UTF_8_CHARSET);
    }

    public static String fromUtf8Bytes(byte[] bytes)
    {
        // Invalid UTF-8 sequences are replaced rather than rejected.
        return new String(bytes, UTF_8_CHARSET);
    }
}

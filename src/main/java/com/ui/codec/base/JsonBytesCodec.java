/*
 * Implements the byte codec by chaining two caller-supplied JSON functions with UTF-8 conversion:
 * an object becomes JSON text, then bytes, and bytes become text, then an object of the requested
 * class. The JSON mapping itself is entirely up to the supplied functions.
 */
package com.ui.codec.base;

import com.ui.util.codec.StringBytes;

import java.util.function.BiFunction;
import java.util.function.Function;

public class JsonBytesCodec
    implements BytesCodec
{
    private final Function<Object, String> toJsonFunction;

    private final BiFunction<String, Class<?>, Object> fromJsonFunction;

    public JsonBytesCodec(
        Function<Object, String> toJson,
        BiFunction<String, Class<?>, Object> fromJson)
    {
        toJsonFunction = toJson;
        fromJsonFunction = fromJson;
    }

    @Override
    public byte[] toBytes(Object obj)
    {
        String json = toJsonFunction.apply(obj);

        return StringBytes.toUtf8Bytes(json);
    }

    @Override
    public <T> T fromBytes(byte[] bytes, Class<T> messageClass)
    {
        String json = StringBytes.fromUtf8Bytes(bytes);

        // The cast is unchecked because of erasure, so a result of the wrong type only fails where
        // the caller uses it as T.
        return (T)fromJsonFunction.apply(json, messageClass);
    }
}

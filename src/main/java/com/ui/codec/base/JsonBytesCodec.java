package com.ui.codec.base;

import com.ui.util.codec.StringBytes;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Adapts a pair of JSON string functions to bytes, always using UTF-8 text.
 */
public class JsonBytesCodec
    implements BytesCodec
{
    private final Function<Object, String> toBytesFunction;

    private final BiFunction<String, Class<?>, Object> fromBytesFunction;

    public JsonBytesCodec(
        Function<Object, String> toJson,
        BiFunction<String, Class<?>, Object> fromJson)
    {
        toBytesFunction = toJson;
        fromBytesFunction = fromJson;
    }

    @Override
    public byte[] toBytes(Object obj)
    {
        String json = toBytesFunction.apply(obj);

        return StringBytes.toUtf8Bytes(json);
    }

    @Override
    public <T> T fromBytes(byte[] bytes, Class<T> messageClass)
    {
        String json = StringBytes.fromUtf8Bytes(bytes);

        // Unchecked cast: if fromJson returns another type, the ClassCastException surfaces at the
        // caller, not here.
        return (T)fromBytesFunction.apply(json, messageClass);
    }
}

/*
 * Keeps one shared converter for each of the three message formats (JSON, STRING, BINARY), created
 * once when the class loads. Callers look up a format and get the converter as a raw Object
 * converter. The instance holds no state of its own, so every instance reads the same map.
 */
package com.ui.codec.serial;

import com.ui.codec.BinaryConverter;
import com.ui.codec.JsonCodec;
import com.ui.codec.MessageConverter;
import com.ui.codec.StringConverter;
import com.ui.codec.message.MessageFormat;
import com.ui.codec.base.JsonBytesCodec;

import java.util.EnumMap;
import java.util.Map;

public class FormatSerializers {

    /**
     * Filled only by the static block and never changed afterwards, so lookups see the same three
     * instances.
     */
    private static final Map<MessageFormat, MessageConverter<?>> serializers = new EnumMap<>(MessageFormat.class);

    static {
        serializers.put(MessageFormat.JSON, createJsonCodec());
        serializers.put(MessageFormat.STRING, new StringConverter());
        serializers.put(MessageFormat.BINARY, new BinaryConverter());
    }

    @SuppressWarnings("unchecked")
    public MessageConverter<Object> codecFor(MessageFormat format) {
        return (MessageConverter<Object>) serializers.get(format);
    }

    private static JsonCodec createJsonCodec() {
        // The first lambda casts the value to String, throwing ClassCastException for anything
        // else; the second returns the text unchanged and ignores the requested class.
        return new JsonCodec(new JsonBytesCodec(obj -> (String) obj, (s, clazz) -> s));
    }

}

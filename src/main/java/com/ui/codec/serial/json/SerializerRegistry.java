/*
 * Maps each of nine message types to the JSON serializer for that header kind. The map is filled
 * once when the class loads and only read afterwards. A caller picks a serializer by type and then
 * calls its toJson or fromJson.
 */
package com.ui.codec.serial.json;

import com.ui.codec.message.header.Message;
import com.ui.codec.message.header.MessageType;
import com.ui.codec.error.ErrorHeaderCodec;
import com.ui.codec.error.RequestHeaderCodec;
import com.ui.codec.errorcode.ErrorCodeHeaderCodec;
import com.ui.codec.exitcode.ExitCodeHeaderCodec;
import com.ui.codec.exitcode.HeaderCodec;
import com.ui.codec.serial.json.http.RequestSerializer;
import com.ui.codec.serial.json.http.ResponseSerializer;
import com.ui.codec.serial.json.log.LogSerializer;
import com.ui.codec.name.NameHeaderCodec;

import java.util.EnumMap;
import java.util.Map;

public class SerializerRegistry {

    // serializers per message type
    private static final Map<MessageType, AbstractMessageSerializer<? extends Message, ? extends Message.MessageBuilder>> serializers =
            new EnumMap<>(MessageType.class);

    static {
        serializers.put(MessageType.REQUEST, new RequestHeaderCodec());
        serializers.put(MessageType.RESPONSE, new ErrorHeaderCodec());
        serializers.put(MessageType.HTTP_REQUEST, new RequestSerializer());
        serializers.put(MessageType.HTTP_RESPONSE, new ResponseSerializer());
        serializers.put(MessageType.LOG, new LogSerializer());
        serializers.put(MessageType.EVENT, new NameHeaderCodec());
        serializers.put(MessageType.ERROR, new ErrorCodeHeaderCodec());
        serializers.put(MessageType.COMMAND_REQUEST, new HeaderCodec());
        serializers.put(MessageType.COMMAND_RESPONSE, new ExitCodeHeaderCodec());
    }

    /**
     * The stored serializers have specific type parameters, but this cast exposes them as taking
     * any Message. A message whose class does not match the serializer for the given type gets
     * past the lookup and fails with ClassCastException inside toJson. A type with no entry
     * returns null.
     */
    @SuppressWarnings("unchecked")
    public AbstractMessageSerializer<Message, Message.MessageBuilder> serializerFor(MessageType type) {
        return (AbstractMessageSerializer<Message, Message.MessageBuilder>) serializers.get(type);
    }

}

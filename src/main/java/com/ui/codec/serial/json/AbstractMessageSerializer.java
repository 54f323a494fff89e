/*
 * Base for JSON serializers of message headers, with shared fields for id, type and timestamp.
 * Subclasses supply a builder and add their own fields on top of the common header.
 */
package com.ui.codec.serial.json;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.message.header.Message;

public abstract class AbstractMessageSerializer<T extends Message, U extends Message.MessageBuilder> {

    public static final String TYPE_FIELD = "type";
    private static final String ID_FIELD = "id";
    private static final String TIMESTAMP_FIELD = "timestamp";

    public abstract JsonObject toJson(T message);

    public abstract T fromJson(JsonObject json);

    protected abstract U newBuilder();

    /**
     * Returns the object so subclasses can chain their extra fields onto it.
     */
    protected JsonObject writeHeader(T header) {
        return new JsonObject().add(ID_FIELD, header.id()).
                add(TYPE_FIELD, header.type().toString()).add(TIMESTAMP_FIELD, header.timestamp());
    }

    /**
     * Reads id and timestamp into a fresh builder; type is written but not read back here. A
     * missing field makes get return null, which fails on asString or asLong.
     */
    protected U readHeader(JsonObject json) {
        U builder = newBuilder();
        builder.setId(json.get(ID_FIELD).asString()).setTimestamp(json.get(TIMESTAMP_FIELD).asLong());
        return builder;
    }

}

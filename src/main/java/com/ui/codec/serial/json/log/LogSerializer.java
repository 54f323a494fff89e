/*
 * Converts log headers to and from JSON: the level as its string form, and the metadata as parsed
 * JSON. The metadata is kept as text on the message and expanded to a nested JSON value on the
 * wire.
 */
package com.ui.codec.serial.json.log;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.ui.log.request.LogLevel;
import com.ui.log.request.LogRequestHeader;
import com.ui.log.request.LogRequestHeaderBuilder;
import com.ui.codec.serial.json.AbstractMessageSerializer;

public class LogSerializer extends AbstractMessageSerializer<LogRequestHeader, LogRequestHeaderBuilder> {

    private static final String LEVEL_FIELD = "level";
    private static final String META_FIELD = "meta";

    @Override
    public JsonObject toJson(LogRequestHeader header) {
        // Metadata must be valid JSON text, or Json.parse throws; for example the text {"k":1} is
        // written as a nested object.
        return writeHeader(header)
                .add(LEVEL_FIELD, header.level().toString())
                .add(META_FIELD, Json.parse(header.meta()));
    }

    @Override
    public LogRequestHeader fromJson(JsonObject jsonObject) {
        JsonValue metaValue = jsonObject.get(META_FIELD);

        // A nested object is turned back into compact text, so {"k": 1} returns as {"k":1}. A
        // plain string is taken as is, and any other kind of value makes asString throw.
        return readHeader(jsonObject)
                .setLevel(LogLevel.fromValue(jsonObject.get(LEVEL_FIELD).asString()))
                .setMeta(metaValue.isObject() ? metaValue.asObject().toString() : metaValue.asString())
                .build();
    }

    @Override
    protected LogRequestHeaderBuilder newBuilder() {
        return new LogRequestHeaderBuilder();
    }

}

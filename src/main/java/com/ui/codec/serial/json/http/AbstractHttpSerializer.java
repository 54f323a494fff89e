/*
 * Adds shared handling of HTTP header maps to the message serializers. Headers are stored as JSON
 * text inside a string field, and read back from either that form or a plain object.
 */
package com.ui.codec.serial.json.http;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.ui.codec.message.header.Message;
import com.ui.codec.serial.json.AbstractMessageSerializer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract class AbstractHttpSerializer<T extends Message, U extends Message.MessageBuilder> extends AbstractMessageSerializer<T, U> {

    static final String HEADERS_FIELD = "headers";

    /**
     * Produces a string, not a nested object; for example {a=1} becomes the text {"a":"1"}, which
     * the caller stores as a JSON string value.
     */
    String headersToJson(Map<String, String> headers) {
        JsonObject jsonHeaders = Json.object();
        headers.forEach(jsonHeaders::add);
        return jsonHeaders.toString();
    }

    /**
     * Each header value must be a JSON string, or asString throws. A missing field arrives as null
     * and fails on isString. The result is a mutable HashMap with no particular order.
     */
    Map<String, String> headersFromJson(JsonValue headers) {
        // headersToJson writes the headers as JSON text, so a string is parsed back to an object.
        if (headers.isString()) {
            headers = Json.parse(headers.asString());
        }
        // Any other non-object value yields an empty immutable map.
        if (!headers.isObject()) {
            return Collections.emptyMap();
        }

        JsonObject headersJsonObject = headers.asObject();
        Map<String, String> headerMap = new HashMap<>(headersJsonObject.size());

        headersJsonObject.forEach(header -> headerMap.put(header.getName(), header.getValue().asString()));
        return headerMap;
    }

}

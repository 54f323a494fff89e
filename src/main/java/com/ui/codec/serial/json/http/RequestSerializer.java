/*
 * Converts HTTP request headers to and from JSON. Method, path and headers are added after the
 * shared id, type and timestamp fields.
 */
package com.ui.codec.serial.json.http;

import com.eclipsesource.json.JsonObject;
import com.ui.http.response.HttpMethod;
import com.ui.http.response.HttpRequestHeader;
import com.ui.http.response.HttpRequestHeaderBuilderImpl;

public class RequestSerializer extends AbstractHttpSerializer<HttpRequestHeader, HttpRequestHeaderBuilderImpl> {

    private static final String METHOD_FIELD = "method";
    private static final String PATH_FIELD = "path";

    @Override
    public JsonObject toJson(HttpRequestHeader header) {
        // The method is stored through toString, and the headers are stored as JSON text.
        return writeHeader(header)
                .add(METHOD_FIELD, header.method().toString())
                .add(PATH_FIELD, header.path())
                .add(HEADERS_FIELD, headersToJson(header.headers()));
    }

    @Override
    public HttpRequestHeader fromJson(JsonObject jsonObject) {
        // The round trip depends on HttpMethod.fromValue accepting the text that toString wrote. A
        // missing method or path field fails on asString.
        return readHeader(jsonObject).setMethod(HttpMethod.fromValue(jsonObject.get(METHOD_FIELD).asString()))
                .setPath(jsonObject.get(PATH_FIELD).asString())
                .setHeaders(headersFromJson(jsonObject.get(HEADERS_FIELD)))
                .build();
    }

    @Override
    protected HttpRequestHeaderBuilderImpl newBuilder() {
        return new HttpRequestHeaderBuilderImpl();
    }

}

/*
 * Converts HTTP response headers to and from JSON. It adds a numeric status code and a headers
 * field to the common header fields.
 */
package com.ui.codec.serial.json.http;

import com.eclipsesource.json.JsonObject;
import com.ui.http.response.HttpResponseHeader;
import com.ui.http.response.HttpResponseHeaderBuilder;

public class ResponseSerializer extends AbstractHttpSerializer<HttpResponseHeader, HttpResponseHeaderBuilder> {

    private static final String STATUS_CODE_FIELD = "statusCode";

    @Override
    public JsonObject toJson(HttpResponseHeader header) {
        // The status code goes in as a JSON number, and the headers go in as JSON text, as for
        // requests.
        return writeHeader(header)
                .add(STATUS_CODE_FIELD, header.statusCode())
                .add(HEADERS_FIELD, headersToJson(header.headers()));
    }

    @Override
    public HttpResponseHeader fromJson(JsonObject jsonObject) {
        // The status code must be a JSON integer, or asInt throws. The other header fields follow
        // readHeader's rules.
        return readHeader(jsonObject).setStatusCode(jsonObject.get(STATUS_CODE_FIELD).asInt())
                .setHeaders(headersFromJson(jsonObject.get(HEADERS_FIELD)))
                .build();
    }

    @Override
    protected HttpResponseHeaderBuilder newBuilder() {
        return new HttpResponseHeaderBuilder();
    }

}

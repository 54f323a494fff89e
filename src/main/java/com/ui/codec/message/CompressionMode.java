/*
 * Names which message parts, header or body, are compressed: each constant holds the list of parts
 * it covers, compresses checks a part against that list, and fromFlags picks a constant from two
 * flags.
 */
package com.ui.codec.message;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum CompressionMode {

    DISABLED(Collections.emptyList()),
    COMPRESS_HEADER(Collections.singletonList(PartType.HEADER)),
    COMPRESS_BODY(Collections.singletonList(PartType.BODY)),
    COMPRESS_ALL_PARTS(Arrays.asList(PartType.HEADER, PartType.BODY));

    private final List<PartType> parts;

    public boolean compresses(PartType messagePartType) {
        return parts.contains(messagePartType);
    }

    /**
     * Returns the one constant covering exactly the flagged parts, e.g. header true and body false
     * gives COMPRESS_HEADER.
     */
    public static CompressionMode fromFlags(boolean headerCompressed, boolean bodyCompressed) {

        final CompressionMode compression;

        if (headerCompressed && bodyCompressed) {
            compression = CompressionMode.COMPRESS_ALL_PARTS;
        } else if (bodyCompressed) {
            compression = CompressionMode.COMPRESS_BODY;
        } else if (headerCompressed) {
            compression = CompressionMode.COMPRESS_HEADER;
        } else {
            compression = CompressionMode.DISABLED;
        }

        return compression;
    }

}

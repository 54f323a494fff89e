/*
 * Identifies a message part as header or body by a one-byte wire code; fromCode returns the
 * constant with that code, e.g. 0x02 gives BODY, or throws PartTypeException.
 */
package com.ui.codec.message;

import java.util.Arrays;

import lombok.Getter;

public enum PartType {
    HEADER(0x01),
    BODY(0x02);

    @Getter
    private final byte code;

    PartType(int code) {
        this.code = (byte) code;
    }

    public boolean isHeader() {
        return this == PartType.HEADER;
    }

    public static PartType fromCode(byte code) {
        return Arrays
                .stream(values())
                .filter(v -> v.code == code)
                .findFirst()
                .orElseThrow(() -> new PartTypeException(code));
    }
}

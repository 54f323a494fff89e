/*
 * Body formats, each with a one-byte wire code; fromCode scans the constants for that code and
 * throws PartFormatException when none matches, e.g. for 0x04.
 */
package com.ui.codec.message;

import java.util.Arrays;

import lombok.Getter;

public enum  MessageFormat {
    JSON(0x01),
    STRING(0x02),
    BINARY(0x03);

    @Getter
    private final byte code;

    MessageFormat(int code) {
        this.code = (byte) code;
    }

    public static MessageFormat fromCode(byte code) {
        return Arrays
                .stream(values())
                .filter(v -> v.code == code)
                .findFirst()
                .orElseThrow(() -> new PartFormatException(code));
    }
}

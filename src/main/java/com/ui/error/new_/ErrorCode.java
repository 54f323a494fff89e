/*
 * Maps numeric error codes to enum constants and back; fromCode scans values() in order and throws
 * ErrorCodeException when nothing matches.
 */
package com.ui.error.new_;

import java.util.Arrays;

public enum ErrorCode {
    UNKNOWN_TYPE(1001),
    UNSUPPORTED(1002),
    NO_REQUEST(1003),
    MISMATCHED_TYPE(1004);

    private final int code;

    ErrorCode(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Example: 1004 returns MISMATCHED_TYPE, while 999 throws.
     */
    public static ErrorCode fromCode(final int code) {
        return Arrays.stream(values())
                .filter(errorCode -> errorCode.code == code)
                .findFirst()
                .orElseThrow(() -> new ErrorCodeException(code));
    }

}

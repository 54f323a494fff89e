/*
 * Unchecked codec failure carrying either a message text or a wrapped cause.
 */
package com.ui.codec;

public class CodecException extends RuntimeException {

    public CodecException(String message) {
        super(message);
    }
    public CodecException(Throwable cause) {
        super(cause);
    }
}

/*
 * Codec failure whose message names an undefined message part type byte.
 */
package com.ui.codec.message;

import com.ui.codec.CodecException;

public class PartTypeException extends CodecException {
    public PartTypeException(byte value) {
        super("MessagePartType '" + value + "' not defined");
    }
}

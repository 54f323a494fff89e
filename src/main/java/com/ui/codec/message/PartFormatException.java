/*
 * Codec failure whose message names an undefined message part format byte.
 */
package com.ui.codec.message;

import com.ui.codec.CodecException;

public class PartFormatException extends CodecException{
    public PartFormatException(byte value) {
        super("MessagePartFormat '" + value + "' not defined");
    }
}

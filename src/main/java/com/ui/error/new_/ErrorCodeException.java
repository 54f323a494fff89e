/*
 * Codec failure raised when an integer matches no ErrorCode constant.
 */
package com.ui.error.new_;

import com.ui.codec.CodecException;

public class ErrorCodeException extends CodecException {

    public ErrorCodeException(final int errorCode) {
        super("ErrorCode '" + errorCode + "' not defined");
    }

}

/*
 * Raised when no registered converter supports a requested message format.
 */
package com.ui.codec;

import com.ui.codec.message.MessageFormat;

public class ConverterNotFoundException extends CodecException {
    public ConverterNotFoundException(MessageFormat partFormat) {
        super("BinmeConverter not found for MessagePartFormat." + partFormat);
    }
}

package com.ui.log.request;

import com.ui.codec.CodecException;

/**
 * Thrown when a log level name is not defined.
 */
public class LogLevelException extends CodecException {
    /**
     * The name is quoted as given; a null name prints as 'null'.
     */
    public LogLevelException(String levelStr) {
        super("LogLevel '" + levelStr + "' not defined");
    }
}

package com.ui.log.request;

import java.util.Arrays;

public enum LogLevel {
    DEBUG("debug"),
    INFO("info"),
    WARN("warn"),
    ERROR("error");

    /**
     * The wire string written by toString and read by fromValue.
     */
    private final String value;

    LogLevel(String levelStr) {
        this.value = levelStr;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Exact, case-sensitive match against the wire string: "info" parses, "INFO" and null throw.
     */
    public static LogLevel fromValue(String levelStr) {
        return Arrays.stream(LogLevel.values())
                .filter(level -> level.value.equals(levelStr))
                .findFirst()
                .orElseThrow(() -> new LogLevelException(levelStr));
    }
}

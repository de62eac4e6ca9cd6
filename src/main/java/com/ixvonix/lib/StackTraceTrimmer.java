package com.ixvonix.lib;

/**
 * Shortens an over-long stack trace before a crash report keeps it.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}

package com.ixvonix.lib;

/**
 * Trims a stack trace before it is written out.
 */
public interface Sink {
    StackTraceElement[] removeRepeatedFrames(StackTraceElement[] elements);
}

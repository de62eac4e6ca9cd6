package com.ixvonix.lib;

/**
 * Receives characters, longs, and plain or quoted strings as serialized output.
 */
public interface DataOutputSink {
    void writeChar(char c);

    void writeLong(long j);

    void writeString(String str);

    void writeQuoted(String str);
}

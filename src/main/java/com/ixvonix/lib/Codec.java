/*
 * Declares codec operations: output listener, buffer dequeueing, flushing and release.
 */
package com.ixvonix.lib;

public interface Codec {
    void setOutputListener(OutputListener outputListener);

    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void flush();

    void release();
}

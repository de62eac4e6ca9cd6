/*
 * Seekable source that also reports where its data ends and maps a position to a time in
 * microseconds.
 */
package com.ixvonix.lib;

public interface PositionSeeker extends Seekable {
    long getDataEndPosition();

    long getTimeUs(long position);
}

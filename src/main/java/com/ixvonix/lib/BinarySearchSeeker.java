/*
 * Holds the state of a seek that subclasses drive through two hooks: findTimestamp reads a
 * timestamp from a DataInputSource, and seekInside moves within it and fills a SeekPositionHolder.
 * setTimestampUs sets the target time, and reset clears the target and picks the next seekState.
 */
package com.ixvonix.lib;

public abstract class BinarySearchSeeker {
    public boolean finished;
    public long lastSeekTarget;
    public SeekParams seekParams;
    public SeekOutput seekOutput;
    public int loopCount;
    public TrackOutputSink seekTimestampSource;
    public long currentPosition;
    public long resumePosition;
    public int seekState;
    public boolean isSeeking;
    public long timestampUs;
    public SeekPositionHolder positionHolder = new SeekPositionHolder(13, false);
    public final SearchBuffer searchBuffer = new SearchBuffer();

    public abstract long findTimestamp(DataInputSource input);

    public abstract boolean seekInside(DataInputSource input, long position, SeekPositionHolder seekPositionHolder) throws SeekException;

    public void setTimestampUs(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    /**
     * A full reset also replaces the position holder, rewinds currentPosition to 0 and sets
     * seekState to 0. A partial reset keeps the position and only sets seekState to 1. Both kinds
     * set lastSeekTarget to -1 and timestampUs to 0.
     */
    public void reset(boolean full) {
        if (full) {
            this.positionHolder = new SeekPositionHolder(13, false);
            this.currentPosition = 0;
            this.seekState = 0;
        } else {
            this.seekState = 1;
        }
        this.lastSeekTarget = -1;
        this.timestampUs = 0;
    }
}

// Stands in for ExoPlayer 2's SCTE-35 TimeSignalCommand as an SDK's copy builds it (the served
// ExoPlayer keeps this constructor private): the splice time as PTS and as playback position.
package com.google.android.exoplayer2.metadata.scte35;

public class TimeSignalCommand {
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }
}

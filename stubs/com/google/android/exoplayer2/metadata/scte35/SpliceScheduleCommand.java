// Stands in for ExoPlayer 2's SCTE-35 SpliceScheduleCommand as an SDK's copy reads it from a parcel
// (the served ExoPlayer keeps this constructor private): the number of scheduled splice events; the
// events that follow are not kept here.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;

public class SpliceScheduleCommand {
    public final int eventCount;

    public SpliceScheduleCommand(Parcel in) {
        this.eventCount = in.readInt();
    }
}

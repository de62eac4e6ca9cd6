// Stands in for ExoPlayer 2's SCTE-35 SpliceInsertCommand as an SDK's copy reads it from a parcel
// (the served ExoPlayer keeps this constructor private): the event id and its flags, then the
// program splice time; the component splices and break duration that follow are not kept here.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;

public class SpliceInsertCommand {
    public final long spliceEventId;
    public final boolean spliceEventCancelIndicator;
    public final boolean outOfNetworkIndicator;
    public final boolean programSpliceFlag;
    public final boolean spliceImmediateFlag;
    public final long programSplicePts;

    public SpliceInsertCommand(Parcel in) {
        this.spliceEventId = in.readLong();
        this.spliceEventCancelIndicator = in.readByte() == 1;
        this.outOfNetworkIndicator = in.readByte() == 1;
        this.programSpliceFlag = in.readByte() == 1;
        this.spliceImmediateFlag = in.readByte() == 1;
        this.programSplicePts = in.readLong();
    }
}

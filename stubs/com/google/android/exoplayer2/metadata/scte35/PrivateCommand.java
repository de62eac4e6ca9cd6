// Stands in for ExoPlayer 2's SCTE-35 PrivateCommand as an SDK's copy reads it from a parcel (the
// served ExoPlayer keeps this constructor private): PTS adjustment, identifier and command bytes.
package com.google.android.exoplayer2.metadata.scte35;

import android.os.Parcel;

public class PrivateCommand {
    public final long ptsAdjustment;
    public final long identifier;
    public final byte[] commandBytes;

    public PrivateCommand(Parcel in) {
        this.ptsAdjustment = in.readLong();
        this.identifier = in.readLong();
        this.commandBytes = in.createByteArray();
    }
}

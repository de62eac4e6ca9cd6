// Stands in for ExoPlayer 2's StreamKey as an SDK's copy reads it from a parcel (the served
// ExoPlayer keeps this constructor package-private): period, group and stream index of a stream to
// download.
package com.google.android.exoplayer2.offline;

import android.os.Parcel;

public class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(Parcel in) {
        this.periodIndex = in.readInt();
        this.groupIndex = in.readInt();
        this.streamIndex = in.readInt();
    }
}

// Stands in for ExoPlayer 2's SmtaMetadataEntry as an SDK's copy reads it from a parcel (the served
// ExoPlayer keeps this constructor package-private): the capture frame rate and the SVC temporal
// layer count of a slow-motion video.
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;

public class SmtaMetadataEntry {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadataEntry(Parcel in) {
        this.captureFrameRate = in.readFloat();
        this.svcTemporalLayerCount = in.readInt();
    }
}

// Stands in for ExoPlayer 2's ID3 PrivFrame as an SDK's copy reads it from a parcel (the served
// ExoPlayer keeps this constructor package-private): the owner and the private bytes.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class PrivFrame {
    public final String owner;
    public final byte[] privateData;

    public PrivFrame(Parcel in) {
        this.owner = in.readString();
        this.privateData = in.createByteArray();
    }
}

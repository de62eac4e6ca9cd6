// Stands in for ExoPlayer 2's VorbisComment as an SDK's copy reads it from a parcel (the served
// ExoPlayer keeps this constructor package-private): a key and its value.
package com.google.android.exoplayer2.metadata.vorbis;

import android.os.Parcel;

public class VorbisComment {
    public final String key;
    public final String value;

    public VorbisComment(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }
}

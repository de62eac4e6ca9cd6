// Stands in for ExoPlayer 2's ID3 TextInformationFrame as an SDK's copy reads it from a parcel (the
// served ExoPlayer keeps this constructor package-private): frame id, description and value.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class TextInformationFrame {
    public final String id;
    public final String description;
    public final String value;

    public TextInformationFrame(Parcel in) {
        this.id = in.readString();
        this.description = in.readString();
        this.value = in.readString();
    }
}

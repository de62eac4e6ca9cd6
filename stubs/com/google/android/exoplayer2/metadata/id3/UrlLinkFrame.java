// Stands in for ExoPlayer 2's ID3 UrlLinkFrame as an SDK's copy reads it from a parcel (the served
// ExoPlayer keeps this constructor package-private): frame id, description and URL.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class UrlLinkFrame {
    public final String id;
    public final String description;
    public final String url;

    public UrlLinkFrame(Parcel in) {
        this.id = in.readString();
        this.description = in.readString();
        this.url = in.readString();
    }
}

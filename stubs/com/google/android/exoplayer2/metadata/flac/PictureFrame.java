// Stands in for ExoPlayer 2's FLAC PictureFrame as an SDK's copy reads it from a parcel (the served
// ExoPlayer keeps this constructor package-private): picture type, MIME type, description, size,
// depth, colours and picture bytes, in ExoPlayer's order.
package com.google.android.exoplayer2.metadata.flac;

import android.os.Parcel;

public class PictureFrame {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;
    public final byte[] pictureData;

    public PictureFrame(Parcel in) {
        this.pictureType = in.readInt();
        this.mimeType = in.readString();
        this.description = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.depth = in.readInt();
        this.colors = in.readInt();
        this.pictureData = in.createByteArray();
    }
}

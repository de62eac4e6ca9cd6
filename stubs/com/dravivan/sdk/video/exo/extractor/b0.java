// Stands in for the Dravivan SDK's bundled ExoPlayer (the SDK can't be had): a seeker that maps a time to a byte position; this one maps each to itself.
package com.dravivan.sdk.video.exo.extractor;

public class b0 {
    public long a(long position) {
        return position;
    }
}

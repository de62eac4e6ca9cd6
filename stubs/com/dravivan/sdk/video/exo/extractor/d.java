// Stands in for the Dravivan SDK's bundled ExoPlayer (the SDK can't be had): an extractor's seek-position mapper.
package com.dravivan.sdk.video.exo.extractor;

public interface d {
    long a(long position);
}

// Stands in for the Dravivan SDK's bundled ExoPlayer (the SDK can't be had): a listener type of its utilities.
package com.dravivan.sdk.video.exo.util;

public interface q {
}

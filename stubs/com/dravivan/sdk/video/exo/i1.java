// Stands in for the Dravivan SDK's bundled ExoPlayer (the SDK can't be had): its player.
package com.dravivan.sdk.video.exo;

public class i1 {
}

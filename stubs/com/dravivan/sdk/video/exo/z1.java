// Stands in for the Dravivan SDK's bundled ExoPlayer (the SDK can't be had): a player event.
package com.dravivan.sdk.video.exo;

public class z1 {
}

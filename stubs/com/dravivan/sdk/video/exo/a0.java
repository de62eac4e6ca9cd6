// Stands in for the Dravivan SDK's bundled ExoPlayer (the SDK can't be had): the callback that hands a player event to the player; no Dravivan player runs here, so it changes nothing.
package com.dravivan.sdk.video.exo;

public class a0 {
    public static void a(i1 player, z1 event) {
    }
}

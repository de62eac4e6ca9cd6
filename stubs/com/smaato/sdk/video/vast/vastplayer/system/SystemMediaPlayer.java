// Stands in for Smaato's SDK (the SDK can't be had), under the minified member names the app's
// media listeners call: c takes the prepared player and g an info event (not handled: false). No
// Smaato video plays here.
package com.smaato.sdk.video.vast.vastplayer.system;

import android.media.MediaPlayer;

public class SystemMediaPlayer {
    public static void c(SystemMediaPlayer player, MediaPlayer mediaPlayer) {
    }

    public static boolean g(SystemMediaPlayer player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}

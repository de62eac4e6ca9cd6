// Stands in for InMobi's SDK (the SDK can't be had), under its minified name: the SDK's video view;
// b takes a media player's info event (not handled: false). No InMobi video plays here.
package com.inmobi.media;

import android.media.MediaPlayer;

public class v8 {
    public static boolean b(v8 view, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}

/*
 * MediaPlayer info listener whose kind picks the handler: 0 treats the target as a VideoView, 1
 * forwards to a SystemMediaPlayer, and any other kind forwards to a v8 instance. The target is
 * cast on every callback, so its real type must match the kind.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final int kind;
    public final Object target;

    public VideoInfoListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.kind) {
            case 0:
                // Video rendering started: drop the placeholder foreground.
                if (what == 3) {
                    ((VideoView) this.target).setForeground(null);
                }
                // Kind 0 reports every info event as handled.
                return true;
            case 1:
                return SystemMediaPlayer.g((SystemMediaPlayer) this.target, mediaPlayer, what, extra);
            default:
                return com.inmobi.media.v8.b((com.inmobi.media.v8) this.target, mediaPlayer, what, extra);
        }
    }
}

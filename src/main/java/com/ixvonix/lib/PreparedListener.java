/*
 * Lets one MediaPlayer.OnPreparedListener class serve two callers. The constructor stores a target
 * object and an int kind, and onPrepared casts the target according to that kind. A kind that does
 * not match the target's real type throws ClassCastException when the player becomes ready.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

// Kind 0 starts a looping VideoView, any other kind forwards to SystemMediaPlayer.
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public PreparedListener(Object paramObject, int paramInt) {
        this.kind = paramInt;
        this.target = paramObject;
    }

    @Override
    public final void onPrepared(MediaPlayer paramMediaPlayer) {
        boolean is = true;
        if (this.kind != 0) {
            SystemMediaPlayer.c((SystemMediaPlayer) this.target, paramMediaPlayer);
        } else {
            paramMediaPlayer.setLooping(is);
            ((VideoView) this.target).start();
        }
    }
}

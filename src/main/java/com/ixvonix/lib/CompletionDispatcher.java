/*
 * Routes a MediaPlayer completion to one of two static handlers. Mode 0 goes to SystemMediaPlayer
 * and any other mode goes to v8, with target cast to whichever type is chosen.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;

import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {

    public final int mode;
    public final Object target;

    /**
     * target must match the type its mode expects, or onCompletion throws ClassCastException.
     */
    public CompletionDispatcher(Object cb, int mode) {
        this.mode = mode;
        target = cb;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch(this.mode){
            case 0:
                SystemMediaPlayer.e((SystemMediaPlayer) this.target, player);
                break;
            default:
                com.inmobi.media.v8.a((com.inmobi.media.v8) this.target, player);
                break;
        }
    }
}

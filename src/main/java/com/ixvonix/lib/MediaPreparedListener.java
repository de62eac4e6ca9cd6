/*
 * Prepared callback for a media player, with two behaviors picked by kind. Kind 0 loops a
 * promotion video and resumes it from the activity's saved position. Any other kind starts a URL
 * music track, updates the play button and notifies the music player. primary and secondary change
 * type with kind, so callers must pass the matching pair.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.view.PlayMusicButtonView;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * 0 means primary is a VideoView and secondary the promotion activity; anything else means
     * primary is a MusicUrlPlayer and secondary a MediaPlayer.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MediaPreparedListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.kind) {
            case 0: {
                mediaPlayer.setLooping(true);
                int position = ((HalloweenPromotionStoreActivity) secondary).savedVideoPosition;
                VideoView videoView = (VideoView) primary;
                // Seeks before starting so playback resumes at the saved position rather than at
                // the beginning.
                videoView.seekTo(position);
                videoView.start();
                return;
            }
            default: {
                MusicUrlPlayer musicPlayer = (MusicUrlPlayer) primary;
                Analytics.reportWithTag("play url(", musicPlayer.url, ") prepared", "fJ0");
                try {
                    // start throws IllegalStateException when the player is not in a startable
                    // state; the catch logs the URL and stops the MediaPlayer held in secondary.
                    mediaPlayer.start();
                    PlayMusicButtonView playMusicButtonView = musicPlayer.controller.host.playMusicButton;
                    // When the host has no play button, the icon and spinner update is skipped,
                    // but onPlaybackStarted still runs.
                    if (playMusicButtonView != null) {
                        playMusicButtonView.playIconView.setImageResource(ResourceIds.ic_music_play);
                        playMusicButtonView.loadingProgress.setVisibility(View.GONE);
                    }
                    musicPlayer.onPlaybackStarted();
                } catch (IllegalStateException e) {
                    String message = e.getMessage();
                    Logger2.error("fJ0", "play url(" + musicPlayer.url + ") start IllegalStateException " + message);
                    ((MediaPlayer) secondary).stop();
                }
                return;
            }
        }
    }
}

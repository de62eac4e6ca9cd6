package com.ixvonix.lib;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.View;

import com.norsalix.art.view.PlayMusicButtonView;

import java.io.IOException;

/**
 * Plays a music track from its URL for a screen with a play-music button; the prepared listener
 * (MediaPreparedListener, any kind but 0) starts it and tells it once playback has started.
 */
public final class MusicUrlPlayer {
    public final String url;
    public final Controller controller;
    public boolean playing;
    private MediaPlayer mediaPlayer;
    private boolean prepared;

    public MusicUrlPlayer(String url, Controller controller) {
        this.url = url;
        this.controller = controller;
    }

    /** Called once the player has started: the track counts as playing from now on. */
    public void onPlaybackStarted() {
        this.prepared = true;
        this.playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Plays the track, looped: the first time it is fetched and prepared (the button shows its
     * progress until the prepared listener starts it), later it goes on where it was paused.
     */
    public void play() {
        if (mediaPlayer != null) {
            if (!prepared) {
                return;
            }
            mediaPlayer.start();
            playing = true;
            showIcon(ResourceIds.ic_music_play);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setLooping(true);
        try {
            player.setDataSource(url);
        } catch (IOException | RuntimeException e) {
            Logger2.error("fJ0", "play url(" + url + ") failed " + e.getMessage());
            player.release();
            return;
        }
        mediaPlayer = player;
        PlayMusicButtonView button = controller.host.playMusicButton;
        if (button != null) {
            button.loadingProgress.setVisibility(View.VISIBLE);
        }
        player.setOnPreparedListener(new MediaPreparedListener(1, this, player));
        player.prepareAsync();
    }

    /** Pauses the track; the button shows it suspended. */
    public void pause() {
        if (mediaPlayer != null && playing) {
            mediaPlayer.pause();
        }
        playing = false;
        showIcon(ResourceIds.ic_music_suspend);
    }

    /** Stops and frees the player (the screen is closing). */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playing = false;
    }

    private void showIcon(int icon) {
        PlayMusicButtonView button = controller.host.playMusicButton;
        if (button != null) {
            button.playIconView.setImageResource(icon);
            button.loadingProgress.setVisibility(View.GONE);
        }
    }

    /** Ties the player to the screen it plays for. */
    public static final class Controller {
        public final Host host;

        public Controller(Host host) {
            this.host = host;
        }
    }

    /** The screen's part the player reports to: its play-music button, if it shows one. */
    public static final class Host {
        public PlayMusicButtonView playMusicButton;
    }
}

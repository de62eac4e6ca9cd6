package com.ixvonix.lib;

import com.norsalix.art.view.PlayMusicButtonView;

/**
 * Plays a music track from its URL for a screen with a play-music button; the prepared listener
 * (MediaPreparedListener, any kind but 0) starts it and tells it once playback has started.
 */
public final class MusicUrlPlayer {
    public final String url;
    public final Controller controller;
    public boolean playing;

    public MusicUrlPlayer(String url, Controller controller) {
        this.url = url;
        this.controller = controller;
    }

    /** Called once the player has started: the track counts as playing from now on. */
    public void onPlaybackStarted() {
        this.playing = true;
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

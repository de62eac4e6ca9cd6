package com.ixvonix.lib;

/** Controls a player or animation that can run, pause and be muted. */
public interface PlaybackControl {
    void setEnabled(boolean enabled);

    void start();

    void setMuted(boolean muted);

    boolean isRunning();

    void pause();

    void resume();
}

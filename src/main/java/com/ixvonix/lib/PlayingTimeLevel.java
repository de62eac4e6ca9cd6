package com.ixvonix.lib;

/** One level of the playing-time task: the minutes painted in a day that reach it. */
public final class PlayingTimeLevel {
    public final int time;

    public PlayingTimeLevel(int time) {
        this.time = time;
    }
}

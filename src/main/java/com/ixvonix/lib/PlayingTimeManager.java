package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The playing-time goal the library's guide shows: minutes painted today against the goal, as a
 * percentage.
 */
public final class PlayingTimeManager {
    public final int goalMinutes;
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    public PlayingTimeManager(int goalMinutes) {
        this.goalMinutes = goalMinutes;
    }

    /** Reports minutes played; the progress is capped at 100. */
    public void onPlayed(int minutes) {
        int percent = goalMinutes <= 0 ? 100 : Math.min(100, minutes * 100 / goalMinutes);
        progress.postValue(percent);
    }
}

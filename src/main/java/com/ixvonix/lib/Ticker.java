package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.Timer;

/**
 * Holders for seconds and tick values; the class is never instantiated, and its static block
 * starts a once-a-second tick task when the class loads.
 */
public abstract class Ticker {
    public static final MutableLiveData secondsLiveData = new MutableLiveData<>();
    public static final MutableLiveData tickLiveData = new MutableLiveData<>();

    // Runs the tick task once a second on a shared timer.
    static {
        // Both values are created lazily through initializers, then read right away, so the timer
        // and task exist once the static block ends.
        LazyValue timer = LazyUtils.lazy(new Initializer(13));
        LazyValue tickTask = LazyUtils.lazy(new Initializer(14));
        ((Timer) timer.getValue()).schedule((TickTask) tickTask.getValue(), 0L, 1000L);
    }
}

/*
 * Holds two shared LiveData objects. When the class is first loaded, it schedules a
 * DateTimeUpdateTask on a Timer to run at once and then every 1000 ms.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.Timer;

public abstract class Ticker {
    public static final MutableLiveData secondsLiveData = new MutableLiveData<>();
    public static final MutableLiveData tickLiveData = new MutableLiveData<>();

    // Runs the tick task once a second on a shared timer.
    static {
        // Both lazies are resolved at once by getValue, so the Timer and the task are created
        // during class initialization.
        kotlin.Lazy timer = LazyUtils.lazy(() -> new ValueProvider(13).invoke());
        kotlin.Lazy tickTask = LazyUtils.lazy(() -> new ValueProvider(14).invoke());
        ((Timer) timer.getValue()).schedule((DateTimeUpdateTask) tickTask.getValue(), 0L, 1000L);
    }
}

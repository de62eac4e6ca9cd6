package com.ixvonix.lib;

import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.functions.Function1;

/**
 * A countdown's timer: runs its tasks on a java.util.Timer and tells onElapsed (time counted) and
 * onDone (the countdown ended) the time. A stopped timer takes no more tasks until reset; state 1
 * means it has finished.
 */
public final class Timer2 {
    public final Function1 onElapsed;
    public final Function1 onDone;
    public int state;
    private Timer timer = new Timer();

    public Timer2(Function1 onElapsed, Function1 onDone) {
        this.onElapsed = onElapsed;
        this.onDone = onDone;
    }

    /** Milliseconds since boot, the clock the countdown's end time is read on. */
    public long currentTime() {
        return SystemClock.elapsedRealtime();
    }

    public void schedule(long delay, long period, TimerTask task) {
        this.timer.schedule(task, delay, period);
    }

    /** Cancels every scheduled task. */
    public void stop() {
        this.timer.cancel();
    }

    /** A fresh timer after stop, so tasks can be scheduled again. */
    public void reset() {
        this.timer.cancel();
        this.timer = new Timer();
    }

    /** Drops the cancelled tasks the timer still holds. */
    public void release() {
        this.timer.purge();
    }
}

/*
 * Defers one call on an f0 target with a timestamp and three float values, so it can run later on
 * another thread or executor.
 */
package com.ixvonix.lib;

import com.my.tracker.obfuscated.f0;

public final class TrackerTask implements Runnable {
    public final f0 target;
    public final long timeMillis;
    public final float valueA;
    public final float valueB;
    public final float valueC;
    public final int mode;

    public TrackerTask(f0 target, long timeMillis, float valueA, float valueB, float valueC, int mode) {
        this.mode = mode;
        this.target = target;
        this.timeMillis = timeMillis;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    @Override
    public final void run() {
        // Mode 0 calls c; every other mode calls p with the same five arguments.
        switch (mode) {
            case 0:
                f0.c(target, timeMillis, valueA, valueB, valueC);
                break;
            default:
                f0.p(target, timeMillis, valueA, valueB, valueC);
                break;
        }
    }
}

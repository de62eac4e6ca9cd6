/*
 * Sums elapsed wall-clock milliseconds over start and stop pairs. start only acts from "none" or
 * "stop", and stop only from "start", so repeated calls are ignored. Starting at 1000, stopping at
 * 1500, then running from 2000 to 2300 leaves accumulated at 800.
 */
package com.ixvonix.lib;

public final class StopwatchTimer {
    public long accumulated;
    public String state = "none";
    public long startTime;

    public final void start() {
        if (state.equals("none") || state.equals("stop")) {
            state = "start";
            startTime = System.currentTimeMillis();
        }
    }

    public final void stop() {
        if (state.equals("start")) {
            state = "stop";
            long j = accumulated;
            accumulated = (System.currentTimeMillis() - startTime) + j;
        }
    }
}

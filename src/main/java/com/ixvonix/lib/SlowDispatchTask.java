package com.ixvonix.lib;

/**
 * Writes out one slow dispatch that the looper monitor measured: its wall time and the thread's
 * CPU time, in milliseconds.
 */
public final class SlowDispatchTask implements Runnable {
    public final LooperMonitor monitor;
    public final long wallStart;
    public final long wallEnd;
    public final long cpuStart;
    public final long cpuEnd;

    public SlowDispatchTask(LooperMonitor monitor, long wallStart, long wallEnd, long cpuStart, long cpuEnd) {
        this.monitor = monitor;
        this.wallStart = wallStart;
        this.wallEnd = wallEnd;
        this.cpuStart = cpuStart;
        this.cpuEnd = cpuEnd;
    }

    @Override
    public void run() {
        Logger2.warn("LooperMonitor", "slow dispatch: " + (wallEnd - wallStart) + " ms, cpu " + (cpuEnd - cpuStart) + " ms");
    }
}

/*
 * Runs onRun after lowering the current thread to priority 10, which is
 * Process.THREAD_PRIORITY_BACKGROUND.
 */
package com.ixvonix.lib;

public abstract class ThreadPriorityTask implements Runnable {
    public abstract void onRun();

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        onRun();
    }
}

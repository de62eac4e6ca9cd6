/*
 * Wraps a task and an integer code into a Runnable. When run, it hands the task to one of three
 * static methods chosen by the code.
 */
package com.ixvonix.lib;

public final class AdTaskRunnable2 implements Runnable {
    public final int index;
    public final com.applovin.impl.s3 task;

    public AdTaskRunnable2(com.applovin.impl.s3 task, int index) {
        this.index = index;
        this.task = task;
    }

    @Override
    public final void run() {
        int taskIndex = this.index;
        com.applovin.impl.s3 currentTask = this.task;
        // Only codes 0 and 1 have their own branches, and every other code runs the default call.
        switch (taskIndex) {
            case 0:
                com.applovin.impl.s3.c(currentTask);
                return;
            case 1:
                com.applovin.impl.s3.e(currentTask);
                return;
            default:
                com.applovin.impl.s3.a(currentTask);
                return;
        }
    }
}

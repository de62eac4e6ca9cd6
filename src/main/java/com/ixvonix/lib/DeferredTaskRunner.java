/*
 * A Runnable that calls a method on the held j2 task chosen by mode: mode 0 calls f, and every
 * other mode calls c.
 */
package com.ixvonix.lib;

import com.my.tracker.obfuscated.j2;

public final class DeferredTaskRunner implements Runnable {
    public final int mode;
    public final j2 task;

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                this.task.c();
                return;
            case 0:
                this.task.f();
                return;
        }
    }

    public DeferredTaskRunner(j2 task, int mode) {
        this.mode = mode;
        this.task = task;
    }
}

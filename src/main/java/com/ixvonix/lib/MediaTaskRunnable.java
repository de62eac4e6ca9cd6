/*
 * Defers one of two static calls on a captured target until something runs this Runnable: kind 0
 * calls a, and any other kind calls b.
 */
package com.ixvonix.lib;

public final class MediaTaskRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.v8 target;

    public MediaTaskRunnable(com.inmobi.media.v8 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.v8.a(this.target);
                return;
            default:
                com.inmobi.media.v8.b(this.target);
                return;
        }
    }
}

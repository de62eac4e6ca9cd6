/*
 * Runs one of three static methods on the stored target when executed. Selector 0 and selector 1
 * each pick their own method, and any other selector value falls to the default, so the selector
 * given at construction fixes the action for good.
 */
package com.ixvonix.lib;

public final class RcTaskRunnable implements Runnable {

    public final int selector;
    public final com.inmobi.media.rc target;

    public RcTaskRunnable(com.inmobi.media.rc target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                com.inmobi.media.rc.c(this.target);
                return;
            case 1:
                com.inmobi.media.rc.a(this.target);
                return;
            default:
                com.inmobi.media.rc.b(this.target);
                return;
        }
    }
}

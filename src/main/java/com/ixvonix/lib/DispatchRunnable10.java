/*
 * Runs deferred work for the io.bidmachine rendering code: index picks which of five calls onRun
 * makes, and target is cast to that call's type only when it runs. Index 0 goes to AdView.t; 4 and
 * above, or negatives, take the default branch, so a mismatched target throws ClassCastException
 * at run time.
 */
package com.ixvonix.lib;

import io.bidmachine.rendering.ad.view.AdView;

public final class DispatchRunnable10 implements io.bidmachine.rendering.internal.n {
    public final int index;
    public final Object target;

    public DispatchRunnable10(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // io.bidmachine.rendering.internal.n
    public final void onRun() {
        switch (this.index) {
            case 0:
                AdView.t((AdView) this.target);
                return;
            case 1:
                io.bidmachine.rendering.internal.controller.b.k((io.bidmachine.rendering.internal.controller.e) this.target);
                return;
            case 2:
                ((io.bidmachine.rendering.internal.controller.c) this.target).b();
                return;
            case 3:
                ((io.bidmachine.rendering.internal.y) this.target).a();
                return;
            default:
                ((io.bidmachine.rendering.internal.d) this.target).a();
                return;
        }
    }
}

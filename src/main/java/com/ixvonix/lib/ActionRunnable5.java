/*
 * Runnable that applies one fixed action to a df2 target when run, with the kind code given at
 * construction choosing which of df2's static methods receives the target.
 */
package com.ixvonix.lib;

import com.yandex.mobile.ads.impl.df2;

public final class ActionRunnable5 implements Runnable {
    public final int kind;
    public final df2 target;

    public ActionRunnable5(df2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                df2.f(target);
                return;
            case 1:
                df2.g(target);
                return;
            case 2:
                df2.j(target);
                return;
            case 3:
                df2.i(target);
                return;
            // Any kind other than 0 to 3, including negative or larger values, falls through to
            // df2.h.
            default:
                df2.h(target);
                return;
        }
    }
}

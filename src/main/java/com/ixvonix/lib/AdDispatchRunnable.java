/*
 * Holds a target and an integer code, and runs one of eleven static calls on that target when the
 * Runnable is run. This lets a single Runnable class stand in for many distinct posted actions.
 */
package com.ixvonix.lib;

public final class AdDispatchRunnable implements Runnable {
    public final int index;
    public final com.applovin.impl.y3 target;

    public AdDispatchRunnable(com.applovin.impl.y3 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 through 9 each pick their own static method. Any other value, including a
        // negative one, falls to the default branch. Whatever target was given at construction is
        // passed on as it is.
        int taskIndex = this.index;
        com.applovin.impl.y3 currentTarget = this.target;
        switch (taskIndex) {
            case 0:
                com.applovin.impl.y3.t(currentTarget);
                return;
            case 1:
                com.applovin.impl.y3.k(currentTarget);
                return;
            case 2:
                com.applovin.impl.y3.r(currentTarget);
                return;
            case 3:
                com.applovin.impl.y3.o(currentTarget);
                return;
            case 4:
                com.applovin.impl.y3.s(currentTarget);
                return;
            case 5:
                com.applovin.impl.y3.m(currentTarget);
                return;
            case 6:
                com.applovin.impl.y3.q(currentTarget);
                return;
            case 7:
                com.applovin.impl.y3.i(currentTarget);
                return;
            case 8:
                com.applovin.impl.y3.u(currentTarget);
                return;
            case 9:
                com.applovin.impl.y3.l(currentTarget);
                return;
            default:
                com.applovin.impl.y3.n(currentTarget);
                return;
        }
    }
}

/*
 * Runnable that, when run, hands its stored target to one of five static methods of
 * com.ironsource.ml, chosen by the action code fixed in the constructor.
 */
package com.ixvonix.lib;

public final class IronSourceTask implements Runnable {
    public final int action;
    public final com.ironsource.ml target;

    public IronSourceTask(com.ironsource.ml mlVar, int i) {
        this.action = i;
        this.target = mlVar;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.ironsource.ml.r(this.target);
                return;
            case 1:
                com.ironsource.ml.n(this.target);
                return;
            case 2:
                com.ironsource.ml.p(this.target);
                return;
            case 3:
                com.ironsource.ml.i(this.target);
                return;
            // Codes 0 to 3 select r, n, p and i in that order, and every other code falls through
            // to l.
            default:
                com.ironsource.ml.l(this.target);
                return;
        }
    }
}

/*
 * Runs one of five static methods on a held target when run is invoked, with an action code fixed
 * at construction choosing the method.
 */
package com.ixvonix.lib;

public final class PrTaskRunnable implements Runnable {
    public final com.ironsource.pr target;
    public final int action;

    public PrTaskRunnable(com.ironsource.pr target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 select j, k, g and h; any other code selects f.
        switch (action) {
            case 0:
                com.ironsource.pr.j(target);
                break;
            case 1:
                com.ironsource.pr.k(target);
                break;
            case 2:
                com.ironsource.pr.g(target);
                break;
            case 3:
                com.ironsource.pr.h(target);
                break;
            default:
                com.ironsource.pr.f(target);
        }
    }
}

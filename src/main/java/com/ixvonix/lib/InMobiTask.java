/*
 * Runnable that, when run, passes its stored target to one of three static methods of
 * com.inmobi.media.y5, chosen by the action code set in the constructor.
 */
package com.ixvonix.lib;

public final class InMobiTask implements Runnable {
    public final int action;
    public final com.inmobi.media.y5 target;

    public InMobiTask(com.inmobi.media.y5 y5Var, int i) {
        this.action = i;
        this.target = y5Var;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.inmobi.media.y5.z(this.target);
                return;
            case 1:
                com.inmobi.media.y5.A(this.target);
                return;
            // Every action other than 0 and 1, negatives included, goes to x.
            default:
                com.inmobi.media.y5.x(this.target);
                return;
        }
    }
}

/*
 * A Runnable that, when run, calls one of seven static v1 methods on the stored owner. The mode
 * fixed at construction picks the method.
 */
package com.ixvonix.lib;

import com.applovin.impl.v1;

public final class AppLovinActionRunner implements Runnable {
    public final int mode;
    public final v1 owner;

    @Override
    public final void run() {
        // Modes 0 to 5 each select their own method. Any other mode, negative values included,
        // falls to default and calls v1.K.
        switch (this.mode) {
            default:
                v1.K(this.owner);
                return;
            case 0:
                v1.D(this.owner);
                return;
            case 1:
                v1.G(this.owner);
                return;
            case 2:
                v1.M(this.owner);
                return;
            case 3:
                v1.L(this.owner);
                return;
            case 4:
                v1.H(this.owner);
                return;
            case 5:
                v1.J(this.owner);
                return;
        }
    }

    public AppLovinActionRunner(v1 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}

/*
 * Defers a call on a stored target and byte until run. Mode 0 passes them to the static a method
 * of ec; any other mode passes them to that of n0.
 */
package com.ixvonix.lib;

public final class ActionRunnable8 implements Runnable {
    public final int mode;
    public final Object target;
    public final byte value;

    public ActionRunnable8(Object target, byte value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // The target must be of the type cast for its mode, or run throws ClassCastException.
        switch (this.mode) {
            case 0:
                com.inmobi.media.ec.a((com.inmobi.media.ec) this.target, this.value);
                return;
            default:
                com.inmobi.media.n0.a((com.inmobi.media.o0) this.target, this.value);
                return;
        }
    }
}

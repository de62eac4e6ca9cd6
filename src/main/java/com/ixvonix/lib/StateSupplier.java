/*
 * Defers one of four static SimpleBasePlayer calls on a stored State and flag until get is called.
 * Kind 0 calls y, 1 calls w and 2 calls O; every other value, negatives included, calls L. Each
 * call receives the same state and flag, and the result is computed afresh on every get, with
 * nothing cached.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.SimpleBasePlayer;

// Supplies one of the player state projections, chosen by kind.
public final class StateSupplier implements Supplier2 {
    public final int kind;

    public final SimpleBasePlayer.State state;

    public final boolean flag;

    public StateSupplier(SimpleBasePlayer.State paramState, boolean paramBoolean, int paramInt) {
        this.kind = paramInt;
        this.state = paramState;
        this.flag = paramBoolean;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return SimpleBasePlayer.L(this.state, this.flag);
                }
                return SimpleBasePlayer.O(this.state, this.flag);
            }
            return SimpleBasePlayer.w(this.state, this.flag);
        }
        return SimpleBasePlayer.y(this.state, this.flag);
    }
}

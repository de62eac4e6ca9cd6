/*
 * Bundles ad info and a helper object into a Runnable, so that one of five static ml methods runs
 * later with both values.
 */
package com.ixvonix.lib;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayAdInfoRunnable implements Runnable {
    public final int kind;

    public final com.ironsource.ml adHelper;
    public final LevelPlayAdInfo info;

    public LevelPlayAdInfoRunnable(LevelPlayAdInfo info, com.ironsource.ml adapter, int i) {
        this.kind = i;
        this.info = info;
        this.adHelper = adapter;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 map to s, o, g and h in that order, and any other value falls to f; each
        // call passes info before the helper.
        switch (this.kind) {
            case 0:
                com.ironsource.ml.s(this.info, this.adHelper);
                return;
            case 1:
                com.ironsource.ml.o(this.info, this.adHelper);
                return;
            case 2:
                com.ironsource.ml.g(this.info, this.adHelper);
                return;
            case 3:
                com.ironsource.ml.h(this.info, this.adHelper);
                return;
            default:
                com.ironsource.ml.f(this.info, this.adHelper);
                return;
        }
    }
}

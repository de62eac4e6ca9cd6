/*
 * A Runnable that hands a level-play init listener, its config and its settings to one of two
 * static handlers, chosen by kind.
 */
package com.ixvonix.lib;

import com.ironsource.wm$a;
import com.ironsource.wm$b;
import com.unity3d.mediation.LevelPlayInitListener;

public final class InitDispatchRunnable implements Runnable {

    public final LevelPlayInitListener listener;

    public final com.ironsource.ib config;

    public final com.ironsource.ps settings;

    public final int kind;

    public InitDispatchRunnable(LevelPlayInitListener listener, com.ironsource.ib config, com.ironsource.ps settings, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Only kind 0 goes to wm$a.c; every other value, negatives included, falls to wm$b.b.
        switch (kind) {
            case 0 -> {
                com.ironsource.ps settings = this.settings;
                wm$a.c(listener, config, settings);
            }
            default -> {
                com.ironsource.ps settings = this.settings;
                wm$b.b(listener, config, settings);
            }
        }
    }
}

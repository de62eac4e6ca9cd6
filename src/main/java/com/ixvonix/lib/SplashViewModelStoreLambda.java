/*
 * Lazily supplies view-model plumbing for a SplashActivity: indices 0 and 2 return its
 * ViewModelStore, while 1 and any other value return its default view-model creation extras.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.SplashActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashViewModelStoreLambda extends Lambda implements Function0 {

    public final int index;
    public final SplashActivity activity;

    public SplashViewModelStoreLambda(SplashActivity activity, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

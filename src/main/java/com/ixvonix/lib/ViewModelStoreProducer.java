/*
 * Supplies the activity's ViewModelStore when invoked as a zero-argument Kotlin function (arity 0
 * passed to Lambda), for a lazily created view model.
 */
package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives a screen's view model store to its lazy view model, kind 1.
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelStoreProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 is served; any other kind throws IllegalStateException when invoked, not
        // when built.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        return activity.getViewModelStore();
    }
}

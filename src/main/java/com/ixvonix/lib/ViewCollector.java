/*
 * Adds each executed object to a shared HashSet, so a repeated object is kept once. Kind 0 casts
 * it to View and any other kind to NativeMediaView; an object of another type throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import android.view.View;

import io.bidmachine.Executable;
import io.bidmachine.nativead.view.NativeMediaView;

import java.util.HashSet;

public final class ViewCollector implements Executable {
    public final int kind;
    public final HashSet collected;

    public ViewCollector(final HashSet collected, final int kind) {
        this.kind = kind;
        this.collected = collected;
    }

    @Override
    public final void execute(final Object o) {
        switch (this.kind) {
            default: {
                this.collected.add((NativeMediaView)o);
                return;
            }
            case 0: {
                this.collected.add((View)o);
                return;
            }
        }
    }
}

// Stands in for a library class that the app's minified build names GH0 (which library is not
// known): only the job over an argument array that DelayedAction kind 1 runs; it does nothing here.
package com.ixvonix.lib;

import kotlin.Unit;

public final class GH0 {
    private GH0() {
    }

    public static Object A(Object[] args) {
        return Unit.INSTANCE;
    }
}

/*
 * Holds a zero flag and logs one info line when first loaded.
 */
package com.ixvonix.lib;

import android.util.Log;

public abstract class FirebasePerfNoop {
    public static final int FLAG;

    static {
        FLAG = 0;
        Log.i("Performance", "firebase-perf-noop init");
    }
}

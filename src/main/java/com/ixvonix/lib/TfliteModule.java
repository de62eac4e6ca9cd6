/*
 * Holds a single shared QueryClickListener, created once from two fixed strings.
 */
package com.ixvonix.lib;

public abstract class TfliteModule {
    public static final QueryClickListener MODULE = new QueryClickListener("com.google.android.gms.tflite", "system");
}

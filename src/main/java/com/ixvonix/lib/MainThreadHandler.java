/*
 * Loading the class creates a main-looper Handler with a MainHandlerCallback and reads
 * Interpolators.LINEAR; INITIAL_VALUE is always 0.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainThreadHandler {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MainHandlerCallback());
    }
}

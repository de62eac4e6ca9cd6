/*
 * Holds one Handler bound to the main looper, so posted work runs on the UI thread.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandlerHolder {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}

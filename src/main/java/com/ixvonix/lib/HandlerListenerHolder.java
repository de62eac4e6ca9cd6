/*
 * Pairs a Handler with the DispatchListener it serves. Both are fixed at construction, and the
 * dirty flag is left open to change.
 */
package com.ixvonix.lib;

import android.os.Handler;

public final class HandlerListenerHolder {
    public final Handler handler;
    public boolean dirty;
    public final DispatchListener listener;

    public HandlerListenerHolder(Handler handler, DispatchListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

/*
 * Adapts several objects that can post work so they can be used as an Executor. The supported
 * objects are a Handler, a BackgroundThreadStateHandler, a HandlerWrapper and a SimpleBasePlayer.
 */
package com.ixvonix.lib;

import android.os.Handler;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.BackgroundThreadStateHandler;
import io.bidmachine.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public HandlerExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind sets how target is cast. Kinds 0 to 2 post directly, and any other kind goes to a
        // static SimpleBasePlayer helper. A mismatched target fails on the first execute.
        switch (kind) {
            case 0:
                ((Handler) target).post(runnable);
                return;
            case 1:
                ((BackgroundThreadStateHandler) target).runInBackground(runnable);
                return;
            case 2:
                ((HandlerWrapper) target).post(runnable);
                return;
            default:
                SimpleBasePlayer.h((SimpleBasePlayer) target, runnable);
                return;
        }
    }
}

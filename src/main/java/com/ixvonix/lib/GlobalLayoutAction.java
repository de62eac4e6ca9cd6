/*
 * Runs one of two stored calls on each global layout pass, chosen by kind. Each call gets the
 * target and two arguments cast to the types its branch needs.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.inmobi.ads.WatermarkData;

/**
 * Nothing here removes the listener, so it fires on every layout pass while it is registered.
 */
public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * Unlike the other action holders, kind comes last here, so callers must pass it in that
     * position.
     */
    public GlobalLayoutAction(Object target, Object firstArgument, Object secondArgument, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                com.inmobi.media.ya.a((com.inmobi.media.ya) target, (byte[]) firstArgument, (WatermarkData) secondArgument);
                return;
            // Any kind other than 0 lands here, so the operands must then be the z0, View and
            // FrameLayout types.
            default:
                com.applovin.impl.z0.a((com.applovin.impl.z0) target, (View) firstArgument, (FrameLayout) secondArgument);
                return;
        }
    }
}

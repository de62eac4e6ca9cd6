/*
 * Hands each draw decision to a static check; returning false cancels that frame.
 */
package com.ixvonix.lib;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    @Override
    public final boolean onPreDraw() {
        return com.yandex.mobile.ads.impl.m90.c();
    }
}

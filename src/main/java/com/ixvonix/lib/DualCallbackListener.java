/*
 * Adapter that implements two callback interfaces for one r1 owner. It forwards the view callback
 * to r1.n and the success-with-two-results callback to r1.l.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DualCallbackListener implements com.applovin.impl.g4.b, com.applovin.impl.d0.c {
    public final com.applovin.impl.r1 owner;

    public DualCallbackListener(com.applovin.impl.r1 owner) {
        this.owner = owner;
    }

    @Override
    public void a(View view) {
        com.applovin.impl.r1.n(owner, view);
    }

    @Override
    public void a(boolean success, Object firstResult, Object secondResult) {
        // Both results are cast to Void, so only null values can pass; anything else throws.
        Void first = (Void) firstResult;
        Void second = (Void) secondResult;
        com.applovin.impl.r1.l(owner, success, first, second);
    }
}

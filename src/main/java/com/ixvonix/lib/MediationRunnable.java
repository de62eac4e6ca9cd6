/*
 * Packs a mediation object, a container view, a Lifecycle and an activity into a Runnable so that
 * one static mediation call can run later. Variant 0 calls e() and any other value calls a(). Both
 * receive the same four arguments in the same order.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class MediationRunnable implements Runnable {
    // Selects which mediation call run() performs.
    public final int variant;
    public final Activity activity;
    public final ViewGroup mContext;
    public final com.applovin.impl.mediation.h mFilledAd;
    public final Lifecycle mGroup;

    public MediationRunnable(final com.applovin.impl.mediation.h mFilledAd, final ViewGroup mContext, final Lifecycle mGroup, final Activity activity, final int n) {
        this.variant = n;
        this.mFilledAd = mFilledAd;
        this.mContext = mContext;
        this.mGroup = mGroup;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                com.applovin.impl.mediation.h.e(this.mFilledAd, this.mContext, this.mGroup, this.activity);
                return;
            }
            default: {
                com.applovin.impl.mediation.h.a(this.mFilledAd, this.mContext, this.mGroup, this.activity);
                return;
            }
        }
    }
}

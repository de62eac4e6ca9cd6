package com.ixvonix.lib;

import com.norsalix.art.activity.SplashActivity;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash's observer of billing results: kind 0 the purchases, kind 1 the subscriptions. A
 * result that holds a purchase or an active subscription (true, or a non-empty list) turns ads off
 * for the process.
 */
public final class SplashBillingCallbacks implements Function1<Object, Unit> {
    public final SplashActivity activity;
    public final int kind;

    public SplashBillingCallbacks(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        boolean paid = Boolean.TRUE.equals(result)
                || (result instanceof Collection && !((Collection<?>) result).isEmpty());
        if (paid) {
            AppEnvironment.INSTANCE.setAdsEnabled(false);
        }
        return Unit.INSTANCE;
    }
}

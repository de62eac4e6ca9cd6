/*
 * Forwards one activity lifecycle call from the io.appmetrica.analytics.impl.n interface to a
 * single target fixed at construction. The kind number picks the route: kind 0 calls the target's
 * a method, kind 1 its b method, and any other kind passes the target to the static P5.a.
 */
package com.ixvonix.lib;

import android.app.Activity;

public final class ActivityLifecycleForwarder implements io.appmetrica.analytics.impl.n {
    /**
     * Target object; its runtime type must match kind (Ak for 0 and 1, P5 otherwise), or the cast
     * in a throws ClassCastException.
     */
    public final Object adPlacementConfig;
    public final int kind;

    public ActivityLifecycleForwarder(Object obj, int i) {
        this.kind = i;
        this.adPlacementConfig = obj;
    }

    @Override
    public final void a(Activity activity, io.appmetrica.analytics.impl.m mVar) {
        switch (this.kind) {
            case 0:
                ((io.appmetrica.analytics.impl.Ak) this.adPlacementConfig).a(activity, mVar);
                return;
            case 1:
                ((io.appmetrica.analytics.impl.Ak) this.adPlacementConfig).b(activity, mVar);
                return;
            default:
                io.appmetrica.analytics.impl.P5.a((io.appmetrica.analytics.impl.P5) this.adPlacementConfig, activity, mVar);
                return;
        }
    }
}

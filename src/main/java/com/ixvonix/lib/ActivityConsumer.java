/*
 * Adapts a receiver and an Activity into a consumer: each consumed value is cast and handed, with
 * the stored Activity, to one of two receiver methods picked by a fixed variant number.
 */
package com.ixvonix.lib;

import android.app.Activity;

public final class ActivityConsumer implements io.appmetrica.analytics.impl.Sd {

    public final int variant;

    public final io.appmetrica.analytics.impl.Ak receiver;

    public final Activity activity;

    public ActivityConsumer(io.appmetrica.analytics.impl.Ak ak, Activity activity, int i) {
        this.variant = i;
        this.receiver = ak;
        this.activity = activity;
    }

    @Override // io.appmetrica.analytics.impl.Sd
    public final void consume(Object obj) {
        int i = this.variant;
        io.appmetrica.analytics.impl.Ak this_provideInstance = this.receiver;
        Activity activity = this.activity;
        // The cast throws ClassCastException if a value of another type is consumed.
        io.appmetrica.analytics.impl.nc it = (io.appmetrica.analytics.impl.nc) obj;
        // Variant 0 selects b; every other value, negative included, selects a.
        switch (i) {
            case 0:
                this_provideInstance.b(activity, it);
                return;
            default:
                this_provideInstance.a(activity, it);
                return;
        }
    }
}

/*
 * Function for AppMetrica code: it casts its argument to LocationManager and forwards it, with the
 * owner, to a static method of io.appmetrica.analytics.location.impl.r, b for mode 0 and a for any
 * other mode.
 */
package com.ixvonix.lib;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class LocationManagerFunction implements FunctionWithThrowable {

    public final int mode;

    public final io.appmetrica.analytics.location.impl.r owner;

    public LocationManagerFunction(io.appmetrica.analytics.location.impl.r owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return io.appmetrica.analytics.location.impl.r.b(this.owner, (LocationManager) obj);
            default:
                return io.appmetrica.analytics.location.impl.r.a(this.owner, (LocationManager) obj);
        }
    }
}

/*
 * Implements an AppMetrica interface whose single boolean method forwards to a static call.
 */
package com.ixvonix.lib;

public final class AppMetricaFlagProvider implements io.appmetrica.analytics.impl.J8 {
    @Override // io.appmetrica.analytics.impl.J8
    public final boolean b() {
        return io.appmetrica.analytics.impl.Jd.b();
    }
}

/*
 * Forwards an intent callback to one of two static helpers, together with the stored
 * ModuleServiceLifecycleObserver. Operation 0 selects the first helper and any other value selects
 * the second; the class holds no other state.
 */
package com.ixvonix.lib;

import android.content.Intent;

import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class ServiceLifecycleForwarder implements io.appmetrica.analytics.impl.O1 {
    public final int operation;
    public final ModuleServiceLifecycleObserver observer;

    public ServiceLifecycleForwarder(ModuleServiceLifecycleObserver observer, int operation) {
        this.operation = operation;
        this.observer = observer;
    }

    @Override
    public final void a(Intent intent) {
        switch (this.operation) {
            case 0:
                io.appmetrica.analytics.impl.fd.a(this.observer, intent);
                break;
            default:
                io.appmetrica.analytics.impl.fd.b(this.observer, intent);
                break;
        }
    }
}

/*
 * Forwards measurement SDK events whose names appear in the handler's entries. Each match goes to
 * handler.listener.notifyEvent with code 2 and a bundle holding a single "events" string.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjf;

public final class FirebaseEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final CallbackRegistry handler;

    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, final long timestampMillis) {
        final CallbackRegistry handler;
        handler = this.handler;
        // Names absent from entries are dropped before any bundle is built.
        if (!handler.entries.contains(name)) {
            return;
        }
        final Bundle bundle = new Bundle();
        final NameTable names = AnalyticsEventNames.NAMES;
        String zza;
        // Uses the value zzjf.zza returns for the name, and falls back to the raw name when that
        // value is null.
        if ((zza = zzjf.zza(name)) == null) {
            zza = name;
        }
        bundle.putString("events", zza);
        handler.listener.notifyEvent(2, bundle);
    }

    public FirebaseEventForwarder(final CallbackRegistry handler) {
        super();
        this.handler = handler;
    }
}

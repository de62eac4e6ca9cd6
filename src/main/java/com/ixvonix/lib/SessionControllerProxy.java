/*
 * Holds a remote IBinder in a public field and returns it from asBinder without any check, so it
 * is null until assigned.
 */
package com.ixvonix.lib;

import android.os.IBinder;

public final class SessionControllerProxy implements MediaSessionInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean isTransportControlEnabled() {
        throw null;
    }

    @Override
    public final void stop() {
        throw null;
    }
}

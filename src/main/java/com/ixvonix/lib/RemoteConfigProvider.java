/*
 * Makes the remote-config client lazily and reuses it for every later call, taking its context
 * from ContextProvider or else the application.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;

/** Makes the app's remote-config client, one for the process. */
public final class RemoteConfigProvider {
    private RemoteConfigClient client;

    /**
     * Synchronized so that two threads asking at once still share one client.
     */
    public synchronized RemoteConfigClient getDefault() {
        if (client == null) {
            Context context = ContextProvider.getContext();
            if (context == null) {
                context = PaintingApplication.appContext;
            }
            // With no context yet, null is returned and nothing is kept, so a later call tries
            // again.
            if (context == null) {
                return null;
            }
            client = new RemoteConfigClient(context.getApplicationContext());
        }
        return client;
    }
}

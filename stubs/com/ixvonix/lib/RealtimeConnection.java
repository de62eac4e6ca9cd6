// Stands in for Firebase Remote Config's realtime HTTP client (Firebase can't be had), under the
// name the app's code gives it: the app, installations, fetch handler, activated-config cache,
// context, the config-update listeners, metadata client and executor it is made with. No realtime
// server is reachable here, so it never opens a stream and tells the listeners nothing.
package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class RealtimeConnection {
    public final Set listeners;

    public RealtimeConnection(FirebaseApp app, Marker8 installations, FetchHandler fetchHandler, Object activatedCache, Context context, Set listeners, MetadataClient metadataClient, ScheduledExecutorService executor) {
        this.listeners = listeners;
    }
}

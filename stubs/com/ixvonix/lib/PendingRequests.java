// Stands in for Firebase Messaging's request deduplicator (the SDK can't be had), under the name
// the app's merged code gives it: the token requests still in flight, by the key they were asked
// for; a request's entry is removed once its task completes.
package com.ixvonix.lib;

import androidx.collection.ArrayMap;

public class PendingRequests {
    public final ArrayMap pending = new ArrayMap();
}

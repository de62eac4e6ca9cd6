// Stands in for Google's data transport backend discovery service (the library is not served by
// Maven Central): the service whose manifest metadata lists the transport backends; it binds to
// nothing.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for Firebase Messaging's intent service base (the SDK can't be had), under the name the
// app's merged code gives it: a service that handles one delivered intent at a time.
package com.ixvonix.lib;

import android.app.Service;
import android.content.Intent;

public abstract class IntentHandlingService extends Service {
    public abstract void handleIntent(Intent intent);

    /** One delivered intent's work is done: the service stops itself (no other intent is kept). */
    public void finishTask(Intent intent) {
        stopSelf();
    }
}

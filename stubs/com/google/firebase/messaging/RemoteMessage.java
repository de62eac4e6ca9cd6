// Stands in for Firebase Cloud Messaging's RemoteMessage (Firebase can't be had): a push message,
// held as the bundle it came in.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}

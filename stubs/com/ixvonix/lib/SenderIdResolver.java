// Stands in for Firebase Messaging's sender id lookup (firebase-messaging, not served here; the app's
// merged code names it this way): the app's GCM sender id from its options. The stand-in app carries
// no options, so there is none.
package com.ixvonix.lib;

import com.google.firebase.FirebaseApp;

public final class SenderIdResolver {
    private SenderIdResolver() {
    }

    public static String resolve(FirebaseApp app) {
        return null;
    }
}

// Stand-in for Firebase Instance ID's com.google.firebase.iid.Registrar (firebase-iid, not served
// here): the component factory that makes the app's FirebaseInstanceId from a component container.
package com.google.firebase.iid;

import com.ixvonix.lib.ComponentLookup;

public final class Registrar {
    private Registrar() {
    }

    /** The FirebaseInstanceId component; the container's other components are not needed here. */
    public static FirebaseInstanceId _lambda$getComponents$1$Registrar(ComponentLookup container) {
        return FirebaseInstanceId.getInstance();
    }
}

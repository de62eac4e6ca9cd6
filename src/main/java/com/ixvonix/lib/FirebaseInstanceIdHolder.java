/*
 * Wraps a FirebaseInstanceId so it can be passed wherever a MarkerInterface8 is expected.
 */
package com.ixvonix.lib;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdHolder implements MarkerInterface8 {

    public final FirebaseInstanceId instanceId;

    public FirebaseInstanceIdHolder(FirebaseInstanceId instanceId) {
        this.instanceId = instanceId;
    }
}

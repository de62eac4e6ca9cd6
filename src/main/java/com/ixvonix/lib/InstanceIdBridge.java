package com.ixvonix.lib;

import com.google.firebase.iid.FirebaseInstanceId;

/** The Instance ID provider that cloud messaging gets its token from when Instance ID is present. */
public final class InstanceIdBridge implements InstanceIdProvider {
    public final FirebaseInstanceId instanceId;

    public InstanceIdBridge(FirebaseInstanceId instanceId) {
        this.instanceId = instanceId;
    }
}

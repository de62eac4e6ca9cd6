// Stand-in for Firebase Instance ID's com.google.firebase.iid.InstanceIdResult (firebase-iid, not
// served here): the instance id and token that a token request ends with.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}

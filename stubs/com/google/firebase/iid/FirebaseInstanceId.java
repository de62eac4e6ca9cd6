// Stand-in for Firebase Instance ID's com.google.firebase.iid.FirebaseInstanceId (firebase-iid,
// not served here): one instance for the process; h holds the listeners (cloud messaging's) told of
// a new token.
package com.google.firebase.iid;

import com.ixvonix.lib.MessagingHolder;

import java.util.ArrayList;

public final class FirebaseInstanceId {
    public final ArrayList<MessagingHolder> h = new ArrayList<>();

    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }
}

// Stand-in for Firebase Instance ID's com.google.firebase.iid.FirebaseInstanceId (firebase-iid,
// not served here): one instance for the process; h holds the listeners (cloud messaging's) told of
// a new token. Under their minified names: b the app, f() the stored token (none here), c(app) the
// app's check, e(senderId) a token request (no Instance ID service answers here: it fails).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.ixvonix.lib.MessagingHolder;

import java.io.IOException;
import java.util.ArrayList;

public final class FirebaseInstanceId {
    public final ArrayList<MessagingHolder> h = new ArrayList<>();

    private static FirebaseInstanceId instance;

    public FirebaseApp b;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String f() {
        return null;
    }

    public static void c(FirebaseApp app) {
    }

    public Task<InstanceIdResult> e(String senderId) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}

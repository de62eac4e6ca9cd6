package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * A cloud messaging job run on its executor, chosen by kind: 18 fetches the current token into the
 * source (its failure goes to the source).
 */
public final class IndexedTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        FirebaseMessaging messaging = (FirebaseMessaging) this.first;
        TaskCompletionSource source = (TaskCompletionSource) this.second;
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}

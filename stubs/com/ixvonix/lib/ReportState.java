// Stand-in for Firebase Crashlytics' "send or delete the unsent reports" step (the SDK can't be had), under
// the name the app's merged code gives it: owner is the holder that asked, send whether reports may be sent.
// No reports are kept here, so there is nothing to send or delete.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class ReportState implements Callable {
    public final int kind;
    public final Object owner;
    public final Boolean send;

    public ReportState(int kind, Object owner, Boolean send) {
        this.kind = kind;
        this.owner = owner;
        this.send = send;
    }

    @Override
    public Object call() {
        return Tasks.forResult(null);
    }
}

package com.ixvonix.lib;

import android.util.Log;

/** Kind 11: hears whether an app-quality event could be scheduled; a failure is logged. */
public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("FirebaseSessions", "Failed to send the app quality event", error);
        }
    }
}

// Stands in for ironSource's SDK (the SDK can't be had), under its minified name: the SDK's error
// reporter; d() gives the one instance and a(throwable) reports an exception (to the log here).
package com.ironsource;

import android.util.Log;

public class q9 {
    private static final q9 INSTANCE = new q9();

    public static q9 d() {
        return INSTANCE;
    }

    public void a(Throwable throwable) {
        Log.w("IronSource", "reported", throwable);
    }
}

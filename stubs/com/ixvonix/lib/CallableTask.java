// Stand-in for Firebase Messaging's service starter step (the SDK can't be had), under the name the
// app's merged code gives it: kind 3 starts the app's messaging service for a delivered message and
// answers the starter's result code. The app declares no Firebase messaging service here, so the
// answer is 404 (no service found).
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Context context;
    public final Intent intent;

    public CallableTask(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object call() {
        return 404;
    }
}

// Stand-in for Firebase Messaging's connection to the app's own messaging service (the SDK can't be had),
// under the name the app's merged code gives it: no push message comes through Firebase here, so an intent
// handed to it is not delivered and the send completes at once.
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class MessagingRegistrar {
    public final Context context;

    public MessagingRegistrar(Context context) {
        this.context = context;
    }

    public Task send(Intent intent) {
        return Tasks.forResult(null);
    }
}

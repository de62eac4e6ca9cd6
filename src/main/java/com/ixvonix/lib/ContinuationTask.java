package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The messaging broadcast's step after trying to start the messaging service (ContextHolder
 * .handleIntent): on Android O and later a start refused for the app's background state (402)
 * falls back to binding to the service, and then answers 403; any other result stands.
 */
public final class ContinuationTask implements Continuation {
    public final boolean fromInstantApp;
    public final Context context;
    public final Intent intent;

    public ContinuationTask(boolean fromInstantApp, Context context, Intent intent) {
        this.fromInstantApp = fromInstantApp;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object then(Task task) {
        if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return ContextHolder.bindToService(context, intent, fromInstantApp).continueWith(MoreExecutors.directExecutor(), bound -> 403);
    }
}

/*
 * Pairs an Intent with a new TaskCompletionSource, so whoever handles the intent can complete the
 * matching Task.
 */
package com.ixvonix.lib;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTask {
    public final TaskCompletionSource completion;
    public final Intent intent;

    public IntentTask(Intent intent) {
        this.intent = intent;
        this.completion = new TaskCompletionSource();
    }
}

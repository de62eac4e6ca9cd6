/*
 * Adapts a token response into a TaskCompletionSource. Exceptions are never retried. An entry with
 * status 3, 4 or 5 completes the task with its value and returns true, and every other status
 * returns false.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements RetryPolicy {
    public final TaskCompletionSource taskSource;

    public TaskResultListener(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final boolean isRetryable(Exception exc) {
        return false;
    }

    @Override
    public final boolean isRetryableResponse(TokenEntry entry) {
        int status = entry.status;
        if (status == 3 || status == 4 || status == 5) {
            // trySetResult leaves an already completed task unchanged, so a repeated status does
            // not throw.
            this.taskSource.trySetResult(entry.value);
            return true;
        }
        return false;
    }
}

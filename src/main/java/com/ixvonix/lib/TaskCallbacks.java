package com.ixvonix.lib;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** kind 23: a fetch's result is dropped, the chain goes on with nothing (as fetch() answers). */
public final class TaskCallbacks<T> implements SuccessContinuation<T, Void> {
    public final int kind;

    public TaskCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}

package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * A continuation of a Play services task, picked by kind. Kind 10: a message handed to the
 * messaging service over its binding (ContextHolder.bindToService) counts as started, whatever the
 * send's outcome: the result is -1, the service starter's success code.
 */
public final class TaskContinuation implements Continuation {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return -1;
    }
}

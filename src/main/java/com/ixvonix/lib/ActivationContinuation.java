package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** After fetched values were written as the activated ones: whether the activation took. */
public final class ActivationContinuation implements Continuation<ConfigContainer, Boolean> {
    public final RemoteConfigClient client;

    public ActivationContinuation(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Boolean then(Task<ConfigContainer> task) {
        return task.isSuccessful() && task.getResult() != null;
    }
}

package com.ixvonix.lib;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Once a fetch succeeded, the fetched values are activated. */
@SuppressWarnings("rawtypes")
public final class ActivateOnSuccess implements SuccessContinuation {
    private final RemoteConfigClient client;

    public ActivateOnSuccess(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task then(Object result) {
        return client.activate();
    }
}

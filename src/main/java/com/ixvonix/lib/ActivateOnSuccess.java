/*
 * Chained after a successful remote config fetch, it ignores the fetch's empty result and returns
 * the client's activate task, so the chain ends with activation's Boolean.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Once a fetch succeeded, the fetched values are activated. */
public final class ActivateOnSuccess implements SuccessContinuation<Void, Boolean> {
    private final RemoteConfigClient client;

    public ActivateOnSuccess(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Void result) {
        return client.activate();
    }
}

package com.ixvonix.lib;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * kind 24: the end of RemoteConfigManager's fetch and activation. On success it stamps the fetch
 * time and rebuilds the ad orders from the values now active; either way the manager counts as
 * initialized from then on.
 */
public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
    private final RemoteConfigManager manager;
    public final int kind;

    public FetchCompleteListener(RemoteConfigManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            manager.setLastFetchTimeMillis(System.currentTimeMillis());
            manager.loadAdOrderConfigs();
        }
        RemoteConfigManager.Companion.setInitialized(true);
    }
}

package com.ixvonix.lib;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;

/**
 * Receives the end of FirebaseRemoteConfigManager's fetchAndActivate: on success it stamps the
 * fetch time and rebuilds the ad units from the values now active. Either way the manager counts
 * as initialized from then on.
 */
public class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    private final FirebaseRemoteConfigManager manager;

    public RemoteConfigFetchListener(FirebaseRemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            manager.setLastFetchTime(System.currentTimeMillis());
            manager.updateAdUnitsFromRemote();
        }
        FirebaseRemoteConfigManager.Companion.setInitialized(true);
    }
}

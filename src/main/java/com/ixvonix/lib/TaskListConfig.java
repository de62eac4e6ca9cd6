package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.utils.FirebaseRemoteConfigManager;

import java.util.List;

/**
 * The library's list settings from the remote config: the active user's default list, the
 * install channel's default lists in priority order, and whether the store entry shows.
 */
public final class TaskListConfig {
    private static TaskListConfig current;

    private final FirebaseRemoteConfigManager config;

    private TaskListConfig(FirebaseRemoteConfigManager config) {
        this.config = config;
    }

    public static synchronized TaskListConfig getInstance(Context context) {
        if (current == null) {
            current = new TaskListConfig(FirebaseRemoteConfigManager.Companion.getInstance(context));
        }
        return current;
    }

    public static synchronized TaskListConfig getCurrent() {
        if (current == null) {
            current = new TaskListConfig(FirebaseRemoteConfigManager.Companion.getInstance());
        }
        return current;
    }

    /** The list a returning (active) user opens on. */
    public String getDailyKey() {
        return config.getActiveUserDefaultTaskListKey();
    }

    /** The default lists for the install channel, in priority order. */
    public List<String> getDefaultKeys() {
        return config.getDefaultTaskListKeyPriorityList();
    }

    /** The store entry shows while the in-app purchase features do. */
    public boolean isStoreEnabled() {
        return config.isIapFeaturesShowEnabled();
    }
}

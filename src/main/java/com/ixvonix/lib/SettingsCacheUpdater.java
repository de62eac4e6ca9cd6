package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An update of the settings cache waiting to run (TaskRunnable2 kind 1): the settings that replace
 * the ones the cache holds.
 */
public final class SettingsCacheUpdater {
    public final AppSettings settings;

    public SettingsCacheUpdater(AppSettings settings) {
        this.settings = settings;
    }

    public static void update(SettingsCacheUpdater updater, SettingsCache cache) {
        ((AtomicReference) cache.settingsState).set(updater.settings);
    }
}

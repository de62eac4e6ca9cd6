/*
 * Keeps a preferences cache in step by removing the cached entry for each key that
 * SharedPreferences reports as changed; on newer Android versions, clearing the preferences passes
 * a null key.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        PrefsCache.removeCached(preferences, key);
    }
}

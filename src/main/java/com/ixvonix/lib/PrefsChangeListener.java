package com.ixvonix.lib;

import android.content.SharedPreferences;

/**
 * PrefsCache's listener on the preferences it caches: a key changed by anyone drops out of the
 * cache, so the next read sees the stored value.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public PrefsChangeListener() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        PrefsCache.removeCached(sharedPreferences, key);
    }
}

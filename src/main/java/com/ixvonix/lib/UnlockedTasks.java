package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norsalix.art.PaintingApplication;

/**
 * How often the user has unlocked a task of each unlock kind ("ad_special_card",
 * "ad_unlock_anim") by watching a rewarded ad, kept in the default preferences under
 * "unlocked_by_ad_" + the kind.
 */
public final class UnlockedTasks {
    private UnlockedTasks() {
    }

    public static void save(String unlockKind) {
        Context context = PaintingApplication.appContext;
        if (context == null || unlockKind == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String key = "unlocked_by_ad_" + unlockKind;
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}

package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.service.SavedGamesService;

/**
 * Writes to the app's misc_prefs file, and asks for a saved-game upload of a changed kind of data
 * (a "type_..." name of SaveGameBaseData) when the user is signed in.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static void putLong(long value, Context context, String key) {
        context.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static void notifyChanged(Context context, String type) {
        if (!AccountChecker.isSignedIn(context)) {
            return;
        }
        Intent intent = new Intent(context, SavedGamesService.class);
        intent.putExtra("extra_type", type);
        context.startService(intent);
    }
}

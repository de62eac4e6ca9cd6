package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.SaveGameBaseData;

/**
 * Brings one kind of saved-game data (a "type_..." name of SaveGameBaseData) from the signed-in
 * account into the device's own data.
 */
public final class AccountSync {
    private AccountSync() {
    }

    public static void syncAccount(Context context, String type) {
        if (!AccountChecker.isSignedIn(context)) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        CacheMap.fetchSavedData(appContext, type, new SaveGameCallback() {
            @Override
            public void onSuccess(SaveGameBaseData saveGameBaseData) {
                if (saveGameBaseData != null) {
                    saveGameBaseData.applyToLocal(appContext);
                }
            }

            @Override
            public void onError(Exception error) {
                AppLog.d("AccountSync", "sync " + type + " failed: " + error);
            }
        });
    }
}

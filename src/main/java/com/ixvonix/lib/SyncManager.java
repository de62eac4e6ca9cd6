package com.ixvonix.lib;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.norsalix.art.model.SaveGameBaseData;

/**
 * The My Works page's cloud sync: the kinds of saved-game data the signed-in Google account keeps
 * (hints, diamonds, ad tickets, settings, achievements, my works, unlocked tasks, gifts and the
 * shared preferences) are brought into the device's own data.
 */
public final class SyncManager {
    /** The saved-game kinds a sync brings in (SaveGameBaseData's types). */
    static final String[] TYPES = {"type_hint", "type_diamond", "type_ad_ticket", "type_settings",
            "type_achievement", "type_my_work", "type_unlock_task", "type_gift", "type_shared_preference"};

    /** The request code the sign-in's result comes back with (the My Works page syncs on it). */
    public static final int REQUEST_SIGN_IN = 9000;

    private SyncManager() {
    }

    /**
     * Brings every kind in; the callback hears success once all have answered, or the first
     * failure. Without a signed-in account it fails at once.
     */
    public static void startSync(FragmentActivity activity, SyncCallback callback) {
        if (!AccountChecker.isSignedIn(activity)) {
            callback.onFailure(new Throwable("Not log in yet"));
            return;
        }
        final Context appContext = activity.getApplicationContext();
        final int[] pending = {TYPES.length};
        final Throwable[] failure = {null};
        for (String type : TYPES) {
            CacheMap.fetchSavedData(appContext, type, new SaveGameCallback() {
                @Override
                public void onSuccess(SaveGameBaseData saveGameBaseData) {
                    if (saveGameBaseData != null) {
                        saveGameBaseData.applyToLocal(appContext);
                    }
                    answered(null);
                }

                @Override
                public void onError(Exception error) {
                    answered(error);
                }

                private void answered(Throwable error) {
                    if (error != null && failure[0] == null) {
                        failure[0] = error;
                    }
                    pending[0]--;
                    if (pending[0] == 0) {
                        if (failure[0] == null) {
                            callback.onSuccess();
                        } else {
                            callback.onFailure(failure[0]);
                        }
                    }
                }
            });
        }
    }

    /**
     * The sync switch of the page: with an account signed in, turning sync on syncs now and turning
     * it off only confirms; without one, the Google sign-in opens (its result comes back with
     * REQUEST_SIGN_IN).
     */
    public static void signIn(FragmentActivity activity, SyncCallback callback, boolean enableSync) {
        if (AccountChecker.isSignedIn(activity)) {
            if (enableSync) {
                startSync(activity, callback);
            } else {
                callback.onSuccess();
            }
            return;
        }
        activity.startActivityForResult(GoogleSignIn.getClient(activity, CacheMap.signInOptions).getSignInIntent(), REQUEST_SIGN_IN);
    }
}

package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

/**
 * Signing in for uploads and saved games: the Google account that CacheMap signs in (with Drive
 * access). The sign-in's result goes to the fragment with request code 114, the only code
 * CacheMap's sign-in uses.
 */
public final class LoginManager {
    private LoginManager() {
    }

    public static boolean isLoggedIn(Context context) {
        return CacheMap.hasDriveAccess(context);
    }

    public static void login(Fragment fragment, Activity activity, int requestCode) {
        CacheMap.startSignIn(fragment, activity);
    }

    public static void startLogin(Fragment fragment, Activity activity, int requestCode) {
        CacheMap.startSignIn(fragment, activity);
    }

    /** The account's sync state: SYNCED, SYNCING, NONE, LOGGING_OUT or FAILED. */
    public static volatile String syncState = "NONE";

    public static void setState(Context context, String state) {
        syncState = state;
    }

    /**
     * Signs the Google account out; when that completes the state is NONE and the callback (the
     * log-out dialog's) is told.
     */
    public static void logout(Activity activity, LogoutCallback callback) {
        GoogleSignIn.getClient(activity, CacheMap.signInOptions).signOut().addOnCompleteListener(task -> {
            setState(activity, "NONE");
            callback.notifyDismissed();
        });
    }
}

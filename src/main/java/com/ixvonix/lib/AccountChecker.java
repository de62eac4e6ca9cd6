package com.ixvonix.lib;

import android.content.Context;

/**
 * Whether the user is signed in with the account that saved games need.
 */
public final class AccountChecker {
    private AccountChecker() {
    }

    public static boolean isSignedIn(Context context) {
        return CacheMap.hasDriveAccess(context);
    }
}

// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignIn
// (play-services-auth, not served here). This machine has no Google account, so nobody is signed
// in and no scope is granted.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.common.api.Scope;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        if (account == null) return false;
        for (Scope scope : scopes) {
            if (!account.getGrantedScopes().contains(scope)) return false;
        }
        return true;
    }
}

// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInClient
// (play-services-auth, not served here). This machine has no Google account: a silent sign-in
// fails with SIGN_IN_REQUIRED (4), and the sign-in screen's intent names Play services' own
// activity, which is not installed, so that screen answers without an account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final int SIGN_IN_REQUIRED = 4;

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return Tasks.forException(new ApiException(SIGN_IN_REQUIRED, "Sign in required"));
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}

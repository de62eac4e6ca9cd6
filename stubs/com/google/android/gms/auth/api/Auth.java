// Stand-in for Play services' com.google.android.gms.auth.api.Auth (play-services-auth, not served
// here): reading the sign-in screen's answer. With no account on this machine no answer carries
// one, so the result is never a success.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public final class Auth {
    public static final SignInApi GoogleSignInApi = new SignInApi();

    private Auth() {
    }

    public static final class SignInApi {
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return new GoogleSignInResult(null);
        }
    }
}

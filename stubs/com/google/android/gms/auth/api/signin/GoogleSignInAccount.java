// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount
// (play-services-auth, not served here).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class GoogleSignInAccount {
    private final String id;
    private final Set<Scope> grantedScopes;

    GoogleSignInAccount(String id, Set<Scope> grantedScopes) {
        this.id = id;
        this.grantedScopes = grantedScopes;
    }

    public String getId() {
        return id;
    }

    /** The account's display name; an account of this stand-in carries none. */
    public String getDisplayName() {
        return null;
    }

    /** The account's profile photo; an account of this stand-in carries none. */
    public Uri getPhotoUrl() {
        return null;
    }

    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }
}

// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInOptions
// (play-services-auth, not served here).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions(Collections.singleton(new Scope("https://www.googleapis.com/auth/games_lite")), false);

    private final Set<Scope> scopes;
    private final boolean profile;

    private GoogleSignInOptions(Set<Scope> scopes, boolean profile) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
        this.profile = profile;
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();
        private boolean profile;

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
            profile = options.profile;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            Collections.addAll(scopes, more);
            return this;
        }

        /**
         * Only sets a flag here, so getScopes gains no profile scope, whereas the SDK adds that
         * scope.
         */
        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, profile);
        }
    }
}

/*
 * Holds one parsed URL: protocol, host, port, path segments, credentials, security flag and the
 * full URL string. Other parts such as query, fragment and decoded credentials are built on first
 * use by lazy initializers, each chosen by a numeric kind. Equality, hash code and string form all
 * come from urlString alone.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class ParsedUrl {

    public final String urlString;

    public final UrlProtocol protocol;

    public final boolean secure;

    public final String host;

    public final int port;

    public final ArrayList pathSegments;

    public final String username;

    public final String password;

    public final LazyValue2 fragmentLazy;

    public final LazyValue2 queryLazy;

    public final LazyValue2 passwordLazy;

    public final LazyValue2 pathSegmentsLazy;

    public final LazyValue2 usernameLazy;

    /**
     * Only protocol, host, parameters and fragment are null-checked. parameters and fragment are
     * checked but not stored in fields.
     */
    public ParsedUrl(UrlProtocol protocol, String host, int port, ArrayList pathSegments, UrlParameters parameters, String fragment, String username, String password, boolean secure, String urlString) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.protocol = protocol;
        this.host = host;
        this.port = port;
        this.pathSegments = pathSegments;
        this.username = username;
        this.password = password;
        this.secure = secure;
        this.urlString = urlString;
        // Accepts exactly the range 0 to 65535, with 0 meaning unset: 443 passes, while -1 and
        // 65536 throw.
        if ((port < 0 || port >= 65536) && port != 0) {
            throw new IllegalArgumentException("port must be between 0 and 65535, or 0 if not set");
        }
        // Each initializer runs on first access of its value, not during construction.
        this.pathSegmentsLazy = LazyKt.lazy(new UrlPartInitializer(this, 2));
        this.queryLazy = LazyKt.lazy(new UrlPartInitializer(this, 4));
        LazyKt.lazy(new UrlPartInitializer(this, 3));
        this.fragmentLazy = LazyKt.lazy(new UrlPartInitializer(this, 5));
        this.usernameLazy = LazyKt.lazy(new UrlPartInitializer(this, 1));
        this.passwordLazy = LazyKt.lazy(new UrlPartInitializer(this, 0));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Subclass instances never compare equal, because the classes must match exactly.
        if (other != null && ParsedUrl.class == other.getClass()) {
            ParsedUrl url = (ParsedUrl) other;
            return Intrinsics.areEqual(this.urlString, url.urlString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only urlString.
        return this.urlString.hashCode();
    }

    @Override
    public final String toString() {
        return this.urlString;
    }
}

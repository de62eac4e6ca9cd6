// Stand-in for Play services' com.google.android.gms.common.api.Scope (play-services-base, not served here).
package com.google.android.gms.common.api;

public final class Scope {
    private final String uri;

    /**
     * The uri is not checked here; the SDK rejects a null or empty one.
     */
    public Scope(String uri) {
        this.uri = uri;
    }

    public String getScopeUri() {
        return uri;
    }

    @Override public boolean equals(Object o) {
        return o instanceof Scope && uri.equals(((Scope) o).uri);
    }

    @Override public int hashCode() {
        return uri.hashCode();
    }
}

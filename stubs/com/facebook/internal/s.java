// Stand-in for the Facebook SDK's feature manager (FeatureManager, minified to
// com.facebook.internal.s; not served here). The SDK turns features on from its server's
// gatekeepers; there is no Facebook server here, so no feature is on.
package com.facebook.internal;

public final class s {
    public static final s a = new s();

    private s() {
    }

    /** Whether the feature is on. */
    public static boolean b(q feature) {
        return false;
    }
}

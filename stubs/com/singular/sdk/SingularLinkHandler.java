// Stand-in for Singular's com.singular.sdk.SingularLinkHandler (Singular SDK, not served here).
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}

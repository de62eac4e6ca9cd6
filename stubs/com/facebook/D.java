// Stand-in for com.facebook.D, a Facebook SDK callback under its shrunk name (not served here):
// told when a Play services task it waited on completes (ForwardingCallback.onComplete); the SDK's
// follow-up work does not run here.
package com.facebook;

public final class D {
    public void c() {
    }
}

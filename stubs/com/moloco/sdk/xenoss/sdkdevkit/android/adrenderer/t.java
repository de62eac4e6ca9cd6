// Stands in for an internal interface of the Moloco SDK under its minified name (the SDK can't be
// had): the listener of an ad being rendered: a(boolean) for a finished step (true when it
// succeeded), a() when the ad completes, a(String) with an error message.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface t {
    void a(boolean success);

    void a();

    void a(String message);
}

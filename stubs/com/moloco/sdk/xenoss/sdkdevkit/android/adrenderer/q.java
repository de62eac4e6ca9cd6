// Stands in for an internal interface of the Moloco SDK under its minified name (the SDK can't be
// had): a part of an ad's rendering (the MRAID web view's placement watcher) that is torn down
// with destroy().
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface q {
    void destroy();
}

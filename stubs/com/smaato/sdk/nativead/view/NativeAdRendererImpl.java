// Stands in for the Smaato SDK's native ad renderer (the SDK can't be had): only the click handler
// of a rendered ad's views, under the minified name the app's click dispatcher calls. No native ad
// is ever loaded: a click opens nothing and is only counted.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class NativeAdRendererImpl {
    private int clickCount;

    public static void b(NativeAdRendererImpl renderer, View view) {
        renderer.clickCount++;
    }

    public int getClickCount() {
        return clickCount;
    }
}

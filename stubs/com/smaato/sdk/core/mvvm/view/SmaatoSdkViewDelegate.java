// Stands in for the Smaato SDK's view delegate (the SDK can't be had): only the click handler of
// an ad view, under the minified name the app's click dispatcher calls. No ad is ever loaded: a
// click opens nothing and is only counted.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class SmaatoSdkViewDelegate {
    private int clickCount;

    public static void b(SmaatoSdkViewDelegate delegate, View view) {
        delegate.clickCount++;
    }

    public int getClickCount() {
        return clickCount;
    }
}

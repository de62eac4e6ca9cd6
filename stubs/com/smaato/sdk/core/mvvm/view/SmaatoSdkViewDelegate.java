// Stands in for the Smaato SDK's view delegate (the SDK can't be had): only the click handler of
// an ad view, under the minified name the app's click dispatcher calls. No ad is ever loaded: a
// click opens nothing and is only counted.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

import com.smaato.sdk.core.ui.AdContentView;

public class SmaatoSdkViewDelegate {
    private int clickCount;

    public static void b(SmaatoSdkViewDelegate delegate, View view) {
        delegate.clickCount++;
    }

    /** Shows or hides an ad's content view; no ad is ever loaded here, so there is none to show. */
    public static void a(SmaatoSdkViewDelegate delegate, AdContentView content, Boolean visible) {
    }

    public int getClickCount() {
        return clickCount;
    }
}

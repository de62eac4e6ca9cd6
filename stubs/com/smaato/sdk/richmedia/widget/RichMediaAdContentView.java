// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: b resizes the rich media view as an MRAID ad asks. No rich media ad is shown
// here, so there is nothing to resize.
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;

public class RichMediaAdContentView {
    public static void b(RichMediaAdContentView view, RichMediaWebView webView, ResizeParams params) {
    }
}

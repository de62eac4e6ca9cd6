// Stands in for Amazon's APS SDK (the SDK can't be had): its Open Measurement session manager; no session runs here.
package com.amazon.device.ads;

import android.webkit.WebView;

public class DtbOmSdkSessionManager {
    public static void i(DtbOmSdkSessionManager manager, WebView webView) {
    }
}

// Stands in for the web view client of the "dravivan" ad SDK (renamed in this app; the SDK can't be
// had): only the listener told when a page load finishes.
package com.dravivan.sdk.ad.utils.webview;

import android.webkit.WebViewClient;

public class GPWebViewClient extends WebViewClient {
    public interface FinishListener {
        void finish(boolean success);
    }
}

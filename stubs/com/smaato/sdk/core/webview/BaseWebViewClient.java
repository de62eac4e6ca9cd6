// Stands in for Smaato's SDK (the SDK can't be had), under the minified member names the app's
// consumers call: c and b pass a page's HTTP error or load error on to the web view's callback.
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class BaseWebViewClient {
    public static void c(WebResourceRequest request, WebResourceResponse response, WebViewClientCallback callback) {
        callback.onHttpError(request, response);
    }

    public static void b(WebResourceError error, WebResourceRequest request, WebViewClientCallback callback) {
        callback.onGeneralError(error.getErrorCode(), String.valueOf(error.getDescription()), String.valueOf(request.getUrl()));
    }

    public interface WebViewClientCallback {
        void onHttpError(WebResourceRequest request, WebResourceResponse response);

        void onGeneralError(int errorCode, String description, String failingUrl);

        void onRenderProcessGone();
    }
}

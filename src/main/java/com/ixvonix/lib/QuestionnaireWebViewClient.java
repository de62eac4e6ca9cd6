/*
 * A WebViewClient for the questionnaire screen. Load errors hide the progress bar. An SSL error
 * refuses the connection and shows a blocking dialog if the activity is still alive. Every page
 * lifecycle callback first runs the default WebViewClient behaviour and then reports to SafeDK
 * under the "com.airbnb.lottie" label. Intercepted responses and URL-override decisions are passed
 * through SafeDK and returned to the WebView.
 */
package com.ixvonix.lib;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.norsalix.art.activity.QuestionnaireActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireWebViewClient extends WebViewClient {
    public final QuestionnaireActivity activity;
    public final ProgressBar progressBar;

    public QuestionnaireWebViewClient(QuestionnaireActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only the progress bar changes; the page is neither retried nor replaced.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
        // Cancelling refuses the page with the bad certificate. It runs before the activity check,
        // so the handler is answered even when no dialog can be shown.
        handler.cancel();

        // Showing a dialog on a finishing or destroyed activity can fail with a window token
        // error, so the method just returns.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(StringResources.ssl_verification_failed));
        // The dialog cannot be dismissed by back or outside taps. Its only exit is the OK button,
        // handled by DialogClickListener2 with code 2.
        builder.setCancelable(false);
        builder.setNegativeButton(activity.getString(android.R.string.ok),
                new DialogClickListener2(activity, 2));
        builder.create()
                .show();
    }

    @Override public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Like the page callbacks below, the default behaviour runs first and SafeDK is told
        // afterwards with the same label.
        CreativeInfoManager.onResourceLoaded("com.airbnb.lottie", view, url);
    }

    @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        BrandSafetyUtils.onWebViewPageFinished("com.airbnb.lottie", view, url);
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        BrandSafetyUtils.onWebViewPageStarted("com.airbnb.lottie", view, url);
    }

    @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        // The default response is handed to CreativeInfoManager, and whatever it returns is what
        // the WebView gets.
        return CreativeInfoManager.onWebViewResponseWithHeaders("com.airbnb.lottie", view, webResourceRequest, super.shouldInterceptRequest(view, webResourceRequest));
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The default decision is reported to SafeDK and then returned unchanged.
        boolean result = super.shouldOverrideUrlLoading(view, url);
        BrandSafetyUtils.onShouldOverrideUrlLoading("com.airbnb.lottie", view, url, result);
        return result;
    }

}

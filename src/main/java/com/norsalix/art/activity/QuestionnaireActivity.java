/*
 * Shows the web page given by the extra_url intent extra in a WebView, with a progress bar, title
 * and close button. onCreate binds the four views by hand from the inflated layout and closes the
 * screen when the URL is missing or empty. For URLs containing "facebook" it first tries to hand
 * the page to the app installed as com.facebook.katana and finish. Otherwise it configures the
 * WebView, attaches clients that get the progress bar, loads the URL and wires the close button.
 * onKeyDown makes the back key step through the WebView's history before leaving the screen.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.ViewUtils;
import com.ixvonix.lib.DispatchFunction;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.Preconditions;
import com.ixvonix.lib.QuestionnaireChromeClient;
import com.ixvonix.lib.QuestionnaireWebViewClient;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.ViewBindingHolder;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.view.RobotoTextView;
import com.safedk.android.utils.Logger;

public final class QuestionnaireActivity extends BaseActivity {

    public WebView webView;
    /**
     * Holds the root layout and the four bound views; it is set only when all four IDs resolve.
     */
    public ViewBindingHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String url;
        super.onCreate(savedInstanceState);

        View inflatedView = getLayoutInflater().inflate(LayoutIds.activity_questionnaire, null, false);
        // id is overwritten before each lookup, so when one lookup fails it still names the
        // missing view for the error at the end of onCreate.
        int id = ViewIds2.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.a(id, inflatedView);
        if (ivClose != null) {

            id = ViewIds2.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.a(id, inflatedView);
            if (progressBar != null) {

                id = ViewIds2.tv_title;
                RobotoTextView tvTitle = (RobotoTextView) ViewBindings.a(id, inflatedView);
                if (tvTitle != null) {

                    id = ViewIds2.web_view;
                    WebView webViewNode = (WebView) ViewBindings.a(id, inflatedView);
                    if (webViewNode != null) {
                        // All four views exist at this point, so the root is cast and the binding
                        // is built.
                        ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                        this.binding = new ViewBindingHolder(rootLayout, ivClose, progressBar, tvTitle, webViewNode);
                        setContentView(rootLayout);
                        // Web view initialization
                        ViewBindingHolder bindedObj = this.binding;
                        if (bindedObj != null) {
                            this.webView = (WebView) bindedObj.contentView;
                            // URL initialization
                            String queryUrl = getIntent().getStringExtra("extra_url");
                            // A null or empty URL finishes the activity without loading anything.
                            if (queryUrl != null && queryUrl.length() != 0) {
                                // Check FB
                                facebookCheck:
                                {
                                    // Only URLs containing "facebook" take this path. The app
                                    // package is looked up first, and a failed lookup logs and
                                    // breaks out of the labelled block to the WebView setup.
                                    if (StringUtils.contains(queryUrl, "facebook", false)) {
                                        try {
                                            Context context = getApplicationContext();
                                            PackageManager pm = context.getPackageManager();
                                            // getApplicationInfo throws when the package is not
                                            // installed; its return value is not needed, only
                                            // whether it throws.
                                            pm.getApplicationInfo("com.facebook.katana", 0);
                                        } catch (Exception fbNotInstallException) {
                                            Log.e("paintColor", "facebook application does not installed in this device");
                                            break facebookCheck;
                                        }
                                        // Intent to FB
                                        try {
                                            // Any exception while building or starting this intent
                                            // is caught below, and the code falls through to load
                                            // the page in the WebView instead.
                                            Intent intent = new Intent("android.intent.action.VIEW");
                                            intent.setData(Uri.parse("fb://facewebmodal/f?href=".concat(String.valueOf(queryUrl))));
                                            QuestionnaireActivity context1 = this;
                                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6((android.content.Context) context1, intent);
                                            // After the launch this screen closes and the WebView
                                            // is never set up.
                                            finish();
                                            return;
                                        } catch (Exception futureVersionFbException) {
                                        }
                                    }
                                }
                                WebView webView = this.webView;
                                if (webView == null) {
                                    Preconditions.throwUninitializedProperty("webView");
                                    throw null;
                                }
                                WebSettings settings = webView.getSettings();
                                // JavaScript, DOM storage and script-opened windows are enabled
                                // while file access is off. Wide viewport with overview mode fits
                                // the page to the screen width, and zoom works by gesture without
                                // on-screen controls.
                                settings.setJavaScriptEnabled(true);
                                // A secure page may not load insecure content.
                                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                                settings.setUseWideViewPort(true);
                                settings.setLoadWithOverviewMode(true);
                                settings.setSupportZoom(true);
                                settings.setBuiltInZoomControls(true);
                                settings.setDisplayZoomControls(false);
                                settings.setDomStorageEnabled(true);
                                settings.setAllowFileAccess(false);
                                settings.setLoadsImagesAutomatically(true);
                                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                                settings.setDefaultTextEncodingName("UTF-8");
                                ViewBindingHolder binding2 = this.binding;
                                if (binding2 != null) {
                                    ProgressBar progressBar2 = (ProgressBar) binding2.progressView;
                                    WebView webView1 = this.webView;
                                    if (webView1 == null) {
                                        Preconditions.throwUninitializedProperty("webView");
                                        throw null;
                                    }
                                    // Both clients get this activity and the same progress bar
                                    // taken from the binding.
                                    QuestionnaireWebViewClient webViewClient = new QuestionnaireWebViewClient(this, progressBar2);
                                    webView1.setWebViewClient((android.webkit.WebViewClient) webViewClient);
                                    WebView webView2 = this.webView;
                                    if (webView2 != null) {
                                        QuestionnaireChromeClient webChromeClient = new QuestionnaireChromeClient(this, progressBar2);
                                        webView2.setWebChromeClient((android.webkit.WebChromeClient) webChromeClient);
                                        WebView webView3 = this.webView;
                                        if (webView3 != null) {
                                            url = queryUrl;
                                            webView3.loadUrl(url);
                                            ViewBindingHolder binding3 = this.binding;
                                            if (binding3 != null) {
                                                ImageView closeButton = (ImageView) binding3.closeView;
                                                // The close button acts through DispatchFunction
                                                // with case 16.
                                                ViewUtils.setClickAction(closeButton, new DispatchFunction(this, 16));
                                                return;
                                            } else {
                                                Preconditions.throwUninitializedProperty("binding");
                                                throw null;
                                            }
                                        } else {
                                            Preconditions.throwUninitializedProperty("webView");
                                            throw null;
                                        }
                                    } else {
                                        Preconditions.throwUninitializedProperty("webView");
                                        throw null;
                                    }
                                } else {
                                    Preconditions.throwUninitializedProperty("binding");
                                    throw null;
                                }
                            } else {
                                // Reached for a null or empty URL.
                                finish();
                            }
                            return;
                        } else {
                            Preconditions.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null; the message names that view's
        // resource, for example the progress_bar entry when only that view is absent from the
        // layout.
        StringBuilder sb = new StringBuilder();
        String resourceName = inflatedView.getResources().getResourceName(id);
        sb.append("Missing required view with ID: ").append(resourceName);
        String errorMessage = sb.toString();
        throw new NullPointerException(errorMessage);
    }

    // Back button clicks
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Back first walks the WebView history and returns true to
        // consume the key; only when there is no earlier page does the key go to the superclass.
        if (keyCode == 4) {
            WebView webView = this.webView;
            if (webView == null) {
                Preconditions.throwUninitializedProperty("webView");
                throw null;
            }
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Logs the call, then starts the activity only for a non-null intent; an exception from
     * startActivity itself propagates to the caller, where it is caught.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    public static final int defaultValue = 0;
}

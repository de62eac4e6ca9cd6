package com.ixvonix.lib;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * The web view an APS ad is drawn in: scripts are run in it on the main thread, and it tells its
 * host when the ad opened something outside the app.
 */
public abstract class AdViewContainer extends WebView implements AdViewHost {
    public AdViewContainer(Context context) {
        super(context);
    }

    @Override
    public Context getAdViewContext() {
        return getContext();
    }

    /** Runs a script in the ad's page; the callback gets its result. */
    public static void evaluateJavascript(AdViewContainer container, String script, ValueCallback<String> callback) {
        container.evaluateJavascript(script, callback);
    }
}

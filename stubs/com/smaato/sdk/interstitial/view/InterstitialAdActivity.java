// Stands in for the Smaato SDK's interstitial screen (the SDK can't be had): only its close
// button's click handler, under the minified name the app's click dispatcher calls.
package com.smaato.sdk.interstitial.view;

import android.app.Activity;
import android.view.View;

public class InterstitialAdActivity extends Activity {
    /** The close button: the interstitial screen finishes. */
    public static void h(InterstitialAdActivity activity, View view) {
        activity.finish();
    }
}

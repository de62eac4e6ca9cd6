// Stands in for the Yandex Mobile Ads SDK's integration inspector screen (the SDK can't be had):
// only its close button's click handler, under the minified name the app's click dispatcher calls.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    /** The close button: the inspector finishes. */
    public static void d(IntegrationInspectorActivity activity, View view) {
        activity.finish();
    }
}

// Stands in for Amazon APS's interstitial activity (the SDK can't be had): a, under its minified
// name, the runnable that closes it; no APS ad is shown here.
package com.amazon.device.ads;

import android.app.Activity;

public class DTBInterstitialActivity extends Activity {
    public static void a(DTBInterstitialActivity activity) {
        activity.finish();
    }
}

// Stands in for BidMachine's native ad overlay (the SDK can't be had): only the click handler of
// its privacy icon, under the minified name the app's click dispatcher calls.
package io.bidmachine.nativead.view;

import android.view.View;

import io.bidmachine.PrivacySheetData;

public class NativeAdOverlayContainer {
    /** The privacy icon: the privacy sheet shows. */
    public static void a(PrivacySheetData data, View view) {
        data.show();
    }
}

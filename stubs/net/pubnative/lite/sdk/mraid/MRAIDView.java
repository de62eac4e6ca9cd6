// Stands in for HyBid's MRAID ad view (the SDK can't be had): only its close button's click
// handler, under the minified name the app's click dispatcher calls. No creative is ever loaded.
package net.pubnative.lite.sdk.mraid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class MRAIDView extends RelativeLayout {
    public MRAIDView(Context context) {
        super(context);
    }

    /** The close button: the ad view leaves its parent. */
    public static void m(MRAIDView mraidView, View view) {
        if (mraidView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mraidView.getParent()).removeView(mraidView);
        }
    }
}

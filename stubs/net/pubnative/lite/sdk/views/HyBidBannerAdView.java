// Stand-in for Verve's (PubNative) net.pubnative.lite.sdk.views.HyBidBannerAdView (HyBid SDK, not
// served here): an empty banner view.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HyBidBannerAdView extends FrameLayout {
    public HyBidBannerAdView(Context context) {
        super(context);
    }

    public HyBidBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void destroy() {
        removeAllViews();
    }
}

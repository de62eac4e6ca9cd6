// Stands in for AppLovin's AppLovinAdView (the SDK's banner view), which can't be had here: a plain
// layout that shows nothing; an ad rendered in it counts as displayed.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    public final AppLovinSdk sdk;
    public final AppLovinAdSize size;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.sdk = sdk;
        this.size = size;
    }

    private AppLovinAdDisplayListener displayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    /** A blank ad is never clicked, so the listener is never told anything. */
    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    /** A blank ad opens no full-screen view and leaves no app, so the listener is never told anything. */
    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
    }

    /** Shows ad (blank here) and tells the display listener it is displayed. */
    public void renderAd(AppLovinAd ad) {
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
        }
    }
}

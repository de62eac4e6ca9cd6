package com.ixvonix.lib;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * The item click of a list screen's adapter: the screen's activity and fragment, which its rows'
 * click listeners use to open an item (kind: 9 the badge list, 10 the collected badge quests, 13
 * the categories). Kind 0 is the AppLovin banner adapter's ad view holder (ItemViewHolder kind 4):
 * adView, the SDK's banner view for a size, put in its sized container.
 */
public final class ItemClickHandler2 {
    public final int kind;
    public final Object activity;
    public final Object fragment;
    public final AppLovinAdView adView;

    public ItemClickHandler2(int kind, Object activity, Object fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
        this.adView = null;
    }

    public ItemClickHandler2(AppLovinSdk sdk, AppLovinAdSize size, FrameLayout container, Context context) {
        this.kind = 0;
        this.activity = null;
        this.fragment = null;
        this.adView = new AppLovinAdView(sdk, size, context);
        container.addView(this.adView);
    }
}

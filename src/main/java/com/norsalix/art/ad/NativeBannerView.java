/*
 * Shows a native banner ad slot in a list screen. The XML attribute from picks both the layout and
 * the cached ad list: 0 uses the library layout with the home task cache, 1 uses the recommend
 * layout with the recommend cache. The constructor inflates the layout and finds the placeholder
 * and loading views. loadAds creates an AdRotator over the chosen list once, attaches a
 * NativeBannerLoadCallback to it, and asks it to reload ads on every call.
 */
package com.norsalix.art.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvonix.lib.AdConfig2;
import com.ixvonix.lib.AdRotator;
import com.ixvonix.lib.AdSlot;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.EmptyLists;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.NativeBannerLoadCallback;
import com.ixvonix.lib.StyleableIds;
import com.ixvonix.lib.TaskCache;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.view.ItemLoadingView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeBannerView extends FrameLayout {

    public final int from;

    public boolean adRequested;
    public final FrameLayout adPlaceholder;
    public final ItemLoadingView loadingView;

    public AdRotator adLoader;
    public AdSlot currentAd;
    public NativeAd nativeAd;

    public NativeBannerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.NativeBannerView);
        Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
        from = a.getInt(StyleableIds.NativeBannerView_from, 0);
        a.recycle();

        int layoutId;
        // A from value of 0, or any value other than 1, selects the library layout.
        switch (from) {
            case 0:
            default:
                layoutId = LayoutIds.library_list_banner_ad;
                break;
            case 1:
                layoutId = LayoutIds.recommend_list_banner_ad;
                break;
        }
        inflate(context, layoutId, this);
        adPlaceholder = findViewById(ViewIds2.ad_placeholder);
        loadingView = findViewById(ViewIds2.ad_loading);

        // The view is hidden but still inflated when ads are disabled; loadAds does not check this
        // flag itself.
        if (!AdConfig2.enabled) {
            setVisibility(GONE);
        }
    }

    private final List<AdSlot> getAdList() {
        TaskCache taskCache = null;
        // Unlike the layout choice, from values other than 0 and 1 get no cache here. For example,
        // from=2 shows the library layout with an empty ad list.
        switch (from) {
            case 0:
                taskCache = AppConfig.getInstance(getContext()).getHomeTaskCache();
                break;
            case 1:
                taskCache = AppConfig.getInstance(getContext()).getRecommendTaskCache();
                break;
        }
        // If no cache was chosen, or the config returned null, the rotator gets an empty list.
        if (taskCache != null) {
            return taskCache.getItems();
        }
        return EmptyLists.emptyList;
    }

    public final void loadAds(final Context context) {
        // The rotator, its list and the context given to the callback are all fixed on the first
        // call; later calls reuse them and do not read the cache again.
        if (adLoader == null) {
            final List<AdSlot> ads = getAdList();
            adLoader = new AdRotator(ads, false);
            adLoader.owner = new NativeBannerLoadCallback(this, ads, context);
        }

        if (adLoader != null) {
            // Every call asks the rotator to reload, including the first one that created it.
            adLoader.reloadAds();
        }
    }
}

/*
 * Adapts a MAX rewarded ad to the RewardedAdType contract, keeping one ad instance per ad id in a
 * static map shared by every wrapper. load() creates the instance, attaches a load listener and
 * the shared revenue listener, stores it and starts loading. show() swaps in a show listener and
 * displays the ad, and release() destroys the instance and drops it. Revenue per ad id sits in a
 * second static map and is fed to updateRevenue when readiness is checked. cacheEnabled decides
 * when revenue entries are cleared and whether load() may return early.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MaxRewardedAdWrapper extends RewardedAdType {
    public WeakReference activityRef;
    public final boolean rewardable;
    /**
     * The map is keyed by ad id, so wrappers with the same id share one slot, and a later load
     * replaces the stored instance.
     */
    public static final LinkedHashMap loadedAds = new LinkedHashMap();
    /**
     * Revenue is stored per ad id, and an absent entry is read as 0.0.
     */
    public static final LinkedHashMap revenueByAdId = new LinkedHashMap();
    public static final boolean cacheEnabled;

    static {
        cacheEnabled = true;
    }

    public MaxRewardedAdWrapper(final String adId, final boolean flag) {
        super(adId, flag);
        this.rewardable = true;
    }

    @Override
    public final boolean isLoaded() {
        // With the cache on, a ready ad passes its stored revenue, or 0.0 if none is stored, to
        // updateRevenue before reporting true.
        if (MaxRewardedAdWrapper.cacheEnabled) {
            final MaxRewardedAd maxRewardedAd = (MaxRewardedAd)MaxRewardedAdWrapper.loadedAds.get(this.adId);
            if (maxRewardedAd != null && maxRewardedAd.isReady()) {
                final Double revenue = (Double)MaxRewardedAdWrapper.revenueByAdId.get(this.adId);
                this.updateRevenue(revenue != null ? revenue.doubleValue() : 0.0);
                return true;
            }
            return false;
        }
        final MaxRewardedAd maxRewardedAd = (MaxRewardedAd)MaxRewardedAdWrapper.loadedAds.get(this.adId);
        return maxRewardedAd != null && maxRewardedAd.isReady();
    }

    @Override
    public final boolean isRewardable() {
        return this.rewardable;
    }

    @Override
    public final void load(final Context context, final AdCallback adCallback) {
        // This early return only applies with the cache off. With the cache on, every call
        // continues to getInstance and loadAd.
        if (!MaxRewardedAdWrapper.cacheEnabled && this.isLoaded()) {
            final Double revenue = (Double)MaxRewardedAdWrapper.revenueByAdId.get(this.adId);
            this.updateRevenue(revenue != null ? revenue.doubleValue() : 0.0);
            if (adCallback != null) {
                adCallback.onAdLoaded(MaxRewardedAdWrapper.loadedAds.get(this.adId));
            }
            return;
        }
        // A blank id is reported through the callback before any SDK call is made.
        if (StringUtils.isBlank(this.adId)) {
            if (adCallback != null) {
                adCallback.onAdLoadFailed("ad id is blank");
            }
            return;
        }
        final MaxRewardedAd instance = MaxRewardedAd.getInstance(this.adId, context);
        // The load listener receives the callback, this wrapper, the context and the instance, and
        // show() replaces it later.
        instance.setListener(new RewardedLoadListener(adCallback, this, context, instance));
        instance.setRevenueListener((MaxAdRevenueListener)MaxRevenueTracker.revenueListener.getValue());
        // The instance is stored before loading so that reloadAd() below finds it by id.
        MaxRewardedAdWrapper.loadedAds.put(this.adId, instance);
        if (!MaxRewardedAdWrapper.cacheEnabled) {
            MaxRewardedAdWrapper.revenueByAdId.remove(this.adId);
        }
        this.reloadAd(context);
    }

    @Override
    public final void reloadAd(final Context context) {
        // markLoading runs even when no instance is stored, in which case nothing starts loading.
        this.markLoading();
        final MaxRewardedAd maxRewardedAd = (MaxRewardedAd)MaxRewardedAdWrapper.loadedAds.get(this.adId);
        if (maxRewardedAd != null) {
            maxRewardedAd.loadAd();
        }
    }

    @Override
    public final void release() {
        final MaxRewardedAd maxRewardedAd = (MaxRewardedAd)MaxRewardedAdWrapper.loadedAds.get(this.adId);
        if (maxRewardedAd != null) {
            maxRewardedAd.destroy();
        }
        // Removing the entry after destroy frees the id for a new load().
        MaxRewardedAdWrapper.loadedAds.remove(this.adId);
        this.activityRef = null;
    }

    @Override
    public final void show(final Activity activity, final AdCallback adCallback) {
        // The activity is held weakly, so this wrapper does not keep it reachable after the
        // activity is gone.
        this.activityRef = new WeakReference(activity);
        Log.d("MaxRewardAd", "show " + this.adId);
        if (MaxRewardedAdWrapper.cacheEnabled) {
            // With the cache on, the id's stored revenue is cleared when the ad is shown, so the
            // next isLoaded passes 0.0 until new revenue is stored.
            MaxRewardedAdWrapper.revenueByAdId.remove(this.adId);
        }
        final MaxRewardedAd maxRewardedAd = (MaxRewardedAd)MaxRewardedAdWrapper.loadedAds.get(this.adId);
        if (maxRewardedAd != null) {
            // The show listener replaces the load listener.
            maxRewardedAd.setListener(new RewardedAdCallbacks(adCallback, this, activity));
            maxRewardedAd.showAd(activity);
            // markShown runs only when an instance exists. Otherwise show() just records the
            // activity and logs.
            this.markShown();
        }
    }
}

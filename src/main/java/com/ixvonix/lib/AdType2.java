package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

/**
 * One ad unit of an ad space: its unit id, whether it loads itself again once a showing ends
 * (reload), what it is worth (cost, the revenue its network last reported, for the spaces that
 * pick the dearest loaded ad) and where it stands (idle, loading, loaded, shown). Rewarded units
 * extend RewardedAdType.
 */
public abstract class AdType2 implements AdSource {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_SHOWN = 3;

    public final String adId;
    public final boolean reload;
    public double cost;
    public boolean costKnown;
    public int state;

    public AdType2(String adId, boolean reload) {
        this.adId = adId;
        this.reload = reload;
    }

    /** Whether this unit's network reports what a loaded ad is worth. */
    public boolean supportsCost() {
        return false;
    }

    public boolean isRewardable() {
        return false;
    }

    /** Loads the unit's ad again with the listener its load set. */
    public void reloadAd(Context context) {
        load(context, null);
    }

    /** The callers that hold a Context: it is the activity that shows the ad. */
    public void show(Context context, AdCallback callback) {
        show((Activity) context, callback);
    }

    /** The showing has ended: the shown ad is used up. */
    public void onAdFinished(Context context) {
        markIdle();
    }

    /** Loads the next ad once a showing has ended. */
    public void loadAd(Context context) {
        reloadAd(context);
    }

    public final void updateRevenue(double revenue) {
        this.cost = revenue;
        this.costKnown = true;
    }

    public final void markLoading() {
        this.state = STATE_LOADING;
    }

    public final void markLoaded() {
        this.state = STATE_LOADED;
    }

    public final void markShown() {
        this.state = STATE_SHOWN;
    }

    public final void markIdle() {
        this.state = STATE_IDLE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + adId + ")";
    }
}

/*
 * Adapts the AppLovin MAX rewarded-ad callbacks to the app's RewardedAdListener. Each callback
 * checks its non-null arguments and then forwards to the listener. Display and hide also notify
 * the tracker's current activity, but only when it is a HideNavigationBarActivity. On hide, the
 * tracker is told the ad finished, a new ad load starts, and the tracker's activity reference is
 * cleared.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norsalix.art.activity.HideNavigationBarActivity;

import java.lang.ref.Reference;

public final class RewardedAdCallbacks implements MaxRewardedAdListener {

    public final RewardedAdListener listener;

    public final MaxRewardedAdWrapper activityTracker;

    public final Activity activity;

    public final void onAdClicked(final MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        listener.onClicked();
    }

    public final void onAdDisplayFailed(final MaxAd xAd, final MaxError xError) {
        Intrinsics.checkNotNullParameter(xAd, "ad");
        Intrinsics.checkNotNullParameter(xError, "error");
        // Display failures and load failures both reach onFailed with only the error message, so
        // the listener cannot tell them apart.
        listener.onFailed(xError.getMessage());
    }

    public final void onAdDisplayed(final MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");

        // A null reference, a cleared reference and any other activity type all skip the activity
        // notification.
        final Reference activityRef = this.activityTracker.activityRef;
        final Activity e = activityRef != null ? (Activity) activityRef.get() : null;

        final HideNavigationBarActivity actRef = e instanceof HideNavigationBarActivity
                ? (HideNavigationBarActivity) e : null;

        if (actRef != null) {
            actRef.onFullScreenAdShown();
        }

        listener.onDisplayed();
        // Each display counts as an impression: both listener events fire, and the impression is
        // recorded against the constructor's activity rather than the tracked one.
        listener.onImpression();
        AdImpressionTracker.record(this.activity, AdFormat.REWARDED);
    }

    public final void onAdHidden(final MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");

        final MaxRewardedAdWrapper tracker = this.activityTracker;

        final Reference activityRef = tracker.activityRef;
        final Activity e = activityRef != null ? (Activity) activityRef.get() : null;

        final HideNavigationBarActivity actTracker = e instanceof HideNavigationBarActivity ?
                (HideNavigationBarActivity) e : null;

        if (actTracker != null) {
            actTracker.onFullScreenAdHidden();
        }

        listener.onHidden();

        // The order is fixed: the finish notice, then a fresh load, then clearing the reference,
        // all after the listener has heard onHidden.
        tracker.onAdFinished(this.activity);
        tracker.loadAd(this.activity);
        tracker.activityRef = null;
    }

    public final void onAdLoadFailed(final String au, final MaxError err) {
        Intrinsics.checkNotNullParameter(au, "adUnitId");
        Intrinsics.checkNotNullParameter(err, "error");
        listener.onFailed(err.getMessage());
    }

    public final void onAdLoaded(final MaxAd xAd) {
        Intrinsics.checkNotNullParameter(xAd, "ad");
        listener.onLoaded(xAd);
    }

    public final void onUserRewarded(final MaxAd xAd, final MaxReward xReward) {
        Intrinsics.checkNotNullParameter(xAd, "ad");
        Intrinsics.checkNotNullParameter(xReward, "reward");
        final int p2 = xReward.getAmount();
        String lbl = xReward.getLabel();
        // A missing reward label becomes an empty string, so onRewarded never receives null.
        if (lbl == null) {
            lbl = "";
        }
        listener.onRewarded(p2, lbl);
    }

    public RewardedAdCallbacks(final RewardedAdListener listener, final MaxRewardedAdWrapper tracker,
            final Activity activity) {
        this.listener = listener;
        this.activityTracker = tracker;
        this.activity = activity;
    }
}

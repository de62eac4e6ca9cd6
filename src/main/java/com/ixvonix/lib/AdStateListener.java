/*
 * Passes an ad-visibility change to one of three targets picked by kind. Kind 0 is a banner view,
 * kind 1 is a works fragment, and any other kind is a painting activity. The target is stored as
 * Object and cast for each kind, so kind must match the target's type or the cast fails.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskActivity;

public final class AdStateListener {
    public final int kind;
    public final Object target;

    public AdStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAdStateChanged(boolean adView) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((BaseBannerAdView) target).setAdVisible(adView);
                return;
            case 1:
                // Only a false value acts here: when no ad shows, the badge list view is set to
                // GONE. A true value leaves it as it is, and a null view is skipped.
                if (!adView) {
                    boolean debug = BuildFlags.debug;
                    View underPortraitAdView = ((MyWorksFragment) target).clAchievementBadgeList;
                    if (underPortraitAdView != null) {
                        underPortraitAdView.setVisibility(View.GONE);
                    }
                }
                return;
            default: {
                if (!adView) {
                    boolean debug = BuildFlags.debug;
                }
                PaintingTaskActivity paintingTaskActivity5 = (PaintingTaskActivity) target;
                BaseBannerAdView adView2 = paintingTaskActivity5.adView;
                if (adView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                adView2.setAdVisible(adView);
                paintingTaskActivity5.hideAdCloseButton(adView);
                // The whole adapter is refreshed after the visibility change so rows rebind for
                // the new ad state; an unset adapter throws instead.
                RecyclerView.Adapter groupIdAdapter2 = paintingTaskActivity5.groupIdAdapter;
                if (groupIdAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupIdAdapter");
                    throw null;
                }
                groupIdAdapter2.notifyDataSetChanged();
                return;
            }
        }
    }
}

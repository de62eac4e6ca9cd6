/*
 * Handles clicks for a BadgeDetailFragment in one of two modes set by the constructor's integer.
 * Mode 0 just hides the fragment's unlock-all view. Any other mode opens BadgeQuestActivity, logs
 * an analytics event and posts a DismissTask on that view half a second later.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class BadgeClickListener2
        implements View.OnClickListener 
{
    public final int mode;
    public final BadgeDetailFragment owner;

    public BadgeClickListener2(BadgeDetailFragment badgeDialogFragment, int unifyingId) {
        this.mode = unifyingId;
        this.owner = badgeDialogFragment;
    }

    @Override
    public final void onClick(View view) 
    {
        switch (this.mode) {
            default: {
                BadgeDetailFragment badgeDialogFragment = this.owner;
                Context context = badgeDialogFragment.getContext();
                // A detached fragment yields a null context; then nothing happens, not even the
                // analytics log.
                if (context != null) {
                    Intent intent = BadgeQuestActivity.createIntent(context, true);
                    BadgeClickListener2.safedkStartActivity(badgeDialogFragment, intent);
                    AnalyticsLogger.logEvent("BadgePage_PopUps_ViewMyBadge_onClick");
                    // The view parameter is reused to hold the unlock-all view; if that view is
                    // null the DismissTask is skipped, although the activity has already been
                    // started.
                    view = badgeDialogFragment.unlockAllView;
                    if (view != null) {
                        view.postDelayed(new DismissTask(badgeDialogFragment, 0), 500L);
                    }
                }
                return;
            }
            case 0: 
        }
        // Mode 0 only hides the unlock-all view.
        view = this.owner.unlockAllView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    // Reports the intent to the ad-click detector before starting it.
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns right after the log line, so there is no detector report and no
        // activity start.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

}

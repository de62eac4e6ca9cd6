package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import com.norsalix.art.ad.AdManager;

/**
 * The rewarded ad and its reward loading dialog as the module screens ask for them (AdManager's):
 * loading, showing to the listener registered for the placement, whether the user is ad-free
 * (offered the dialog rather than a video played at once) and the dialog for a preview. The flag
 * and the trailing number of the callers' calls (defaults of an older signature) choose nothing.
 */
public final class RewardAdHelper {
    private RewardAdHelper() {
    }

    public static void load(Activity activity, String placement, boolean flag, int defaults) {
        AdManager.loadRewardedAd(activity, placement, null);
    }

    /** Shows the placement's ready ad to the listener registered for it. */
    public static boolean logShow(String placement, boolean flag, int defaults) {
        return AdManager.showListened(placement);
    }

    public static boolean isAdFree(Context context) {
        return RewardDialogs.isRestricted(context);
    }

    public static RewardLoadingDialogFragment newRewardDialog(String taskPreview) {
        return RewardDialogs.create(taskPreview);
    }
}

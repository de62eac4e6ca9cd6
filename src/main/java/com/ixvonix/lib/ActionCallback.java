package com.ixvonix.lib;

import android.content.Context;

/**
 * A callback that carries its target (the screen or dialog it answers to), by kind. Kind 0 (the
 * one-argument constructor) only carries the target: a dialog's owner screen (ClearCacheDialog,
 * SettingsRefreshCallback) or the badge quest screen to close (ClickDispatcher). Kind 5: the diamond
 * store dialog's rewarded video (AdEventDispatcher mode 10, target the PromotionStoreDialog): the
 * reward the ad grants is noted, and when the ad closes the dialog shows its video icon again and,
 * if the reward was earned, the granted diamonds are added to the user's count.
 */
public class ActionCallback extends AdCallback {
    public final Object target;
    public final int kind;
    public boolean rewarded;
    public int rewardAmount;

    public ActionCallback(Object target) {
        this(target, 0);
    }

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRewarded(int amount, String type) {
        if (kind != 5) {
            return;
        }
        rewarded = true;
        rewardAmount = amount;
    }

    @Override
    public void onAdClosed() {
        if (kind != 5) {
            return;
        }
        PromotionStoreDialog dialog = (PromotionStoreDialog) target;
        if (dialog.isAdded()) {
            PromotionStoreDialog.showAdVideoIcon(dialog);
        }
        if (!rewarded) {
            return;
        }
        rewarded = false;
        Context context = dialog.getContext();
        if (context != null && rewardAmount > 0) {
            Context app = context.getApplicationContext();
            Prefs.putInt(Prefs.getInt(app, "prefDiamondCount") + rewardAmount, "prefDiamondCount", app);
            UserAssetsManager.refresh(app);
        }
    }
}

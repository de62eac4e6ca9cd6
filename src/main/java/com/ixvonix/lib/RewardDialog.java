package com.ixvonix.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * The library's reward notice: the reward's text with a button that takes it. Taking it reports
 * the reward's id, type and item and marks the notice as shown for this run of the library.
 */
public final class RewardDialog {
    public final Activity activity;
    public final String text;
    public final String imageUrl;
    public final String rewardId;
    public final String analyticsType;
    public final String canSplit;
    public final String priorityLevel;
    public final int rewardType;
    public final String itemId;
    /** The android.app.Dialog shown. */
    public final Object dialog;
    public FragmentHolder listener;

    public RewardDialog(Activity activity, String text, String imageUrl, String rewardId, String analyticsType,
                        String canSplit, String priorityLevel, int rewardType, String itemId) {
        this.activity = activity;
        this.text = text;
        this.imageUrl = imageUrl;
        this.rewardId = rewardId;
        this.analyticsType = analyticsType;
        this.canSplit = canSplit;
        this.priorityLevel = priorityLevel;
        this.rewardType = rewardType;
        this.itemId = itemId;
        this.dialog = new AlertDialog.Builder(activity)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, (d, which) -> onTaken())
                .create();
    }

    private void onTaken() {
        Bundle params = new Bundle();
        params.putString("id", rewardId);
        params.putString("type", analyticsType);
        params.putString("item", itemId);
        params.putInt("reward_type", rewardType);
        AnalyticsLogger.logEvent(params, "Reward_Dialog_click");
        if (listener != null && listener.fragment instanceof LibraryTaskListFragment) {
            LibraryTaskListFragment.hasShownRewardDialog = true;
        }
    }

    /** What the dialog holds of the given type: its activity, as a Context; else null. */
    public Object get(Class<?> type) {
        return type.isInstance(activity) ? activity : null;
    }
}

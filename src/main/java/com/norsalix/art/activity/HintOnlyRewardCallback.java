/*
 * Adds five hints and shows the reward notification when the dialog reports a grant; cancelling
 * does nothing.
 */
package com.norsalix.art.activity;

import com.norsalix.art.activity.fragment.CheckInRewardDialog;

import org.jetbrains.annotations.NotNull;

public final class HintOnlyRewardCallback implements CheckInRewardDialog.CheckInRewardDialogListener {
    @NotNull
    public final CheckInActivity activity;

    public HintOnlyRewardCallback(@NotNull final CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardGranted(final boolean isGranted) {
        final int reward = 5;
        activity.hintViewModel.addHints(reward);
        CheckInActivity.showRewardNotify(activity, reward);
    }

    @Override
    public void onRewardCancelled() { }
}

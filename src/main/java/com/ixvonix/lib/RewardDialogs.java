package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import com.norsalix.art.PaintingApplication;

/**
 * Makes the reward loading dialog for a preview ("unlock_pics", "get_hint_when_painting",
 * "edge_first", "hint_store": its layout and events follow it), and tells whether the user is
 * ad-free (a VIP), who is offered the dialog rather than a video played at once.
 */
public final class RewardDialogs {
    private RewardDialogs() {
    }

    public static RewardLoadingDialogFragment create(String taskPreview) {
        RewardLoadingDialogFragment dialog = new RewardLoadingDialogFragment();
        Bundle args = new Bundle();
        args.putString("task_preview", taskPreview);
        dialog.setArguments(args);
        return dialog;
    }

    public static RewardLoadingDialogFragment newRewardDialog(String taskPreview) {
        return create(taskPreview);
    }

    /** Whether the user is a VIP, whom no video is played to without the dialog. */
    public static boolean isRestricted(Context context) {
        return PaintingApplication.isVip;
    }

    public static boolean isConnected(Context context) {
        return isRestricted(context);
    }
}

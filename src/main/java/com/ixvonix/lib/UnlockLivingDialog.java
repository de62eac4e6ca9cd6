package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The one-time entry dialog of a living picture (arguments: "taskInfo", the task's brief, and
 * "from"); onUnlockListener opens the task once it is unlocked. The tree holds no view of this
 * dialog yet.
 */
public final class UnlockLivingDialog extends DialogFragment {
    public ResultProvider onUnlockListener;
}

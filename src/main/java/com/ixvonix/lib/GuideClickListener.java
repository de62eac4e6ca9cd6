package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A guide dialog's buttons by kind: 0 its close icon, 1 its "got it" button. Either closes the
 * dialog (the target); the button is logged.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public GuideClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.sendStringEvent("btn", kind == 0 ? "close" : "got_it", "LongPress_GuideWindow_onClick");
        dialog.dismissAllowingStateLoss();
    }
}

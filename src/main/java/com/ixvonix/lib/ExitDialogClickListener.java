package com.ixvonix.lib;

import android.view.View;

/**
 * The exit confirm dialog's buttons: kind 0 closes the dialog and kind 2 cancels the exit, both
 * going back to painting (onPaintingClose, which only dismisses while the screen's handler
 * stands); kind 1 leaves the painting screen (onPaintingStart).
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final ExitDetailConfirmDialog dialog;
    public final int kind;

    public ExitDialogClickListener(ExitDetailConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ExitDetailConfirmDialog dialog = this.dialog;
        dialog.dismissAllowingStateLoss();
        PaintingTaskListener callbacks = dialog.exitCallbacks;
        if (callbacks == null) {
            return;
        }
        if (this.kind == 1) {
            callbacks.onPaintingStart();
        } else {
            callbacks.onPaintingClose();
        }
    }
}

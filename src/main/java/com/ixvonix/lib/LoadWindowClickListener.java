/*
 * Click handler for the network error dialog's buttons; the mode is fixed at construction. Mode 0
 * calls the view model's onCancel and logs a "cancel" event. Any other mode calls onRetry and logs
 * "try again". The event is logged even when the dialog has no view model.
 */
package com.ixvonix.lib;

import android.view.View;

public final class LoadWindowClickListener implements View.OnClickListener {
    public final int mode;
    public final NetworkErrorDialog owner;

    public LoadWindowClickListener(NetworkErrorDialog networkErrorDialog, int i) {
        this.mode = i;
        this.owner = networkErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        NetworkErrorDialog networkErrorDialog = this.owner;

        switch (this.mode) {
            case 0:
                ErrorViewModel listener = networkErrorDialog.viewModel;
                if (listener != null) {
                    listener.onCancel();
                }
                EventLogger.logEvent("btn_text", "cancel", "PaintingTaskActivity_LoadWindow_onClick");
                return;
            default:
                ErrorViewModel listener2 = networkErrorDialog.viewModel;
                if (listener2 != null) {
                    listener2.onRetry();
                }
                EventLogger.logEvent("btn_text", "try again", "PaintingTaskActivity_LoadWindow_onClick");
                return;
        }
    }
}

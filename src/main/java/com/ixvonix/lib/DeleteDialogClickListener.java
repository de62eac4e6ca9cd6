package com.ixvonix.lib;

import android.view.View;

/**
 * The buttons of the delete confirmation dialog: kind 0 is Delete, any other kind is Cancel. Either
 * closes the dialog and tells its listener the answer (a dialog without a listener just closes).
 */
public final class DeleteDialogClickListener implements View.OnClickListener {
    public final DeleteConfirmDialog dialog;
    public final int kind;

    public DeleteDialogClickListener(DeleteConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DeleteConfirmViewModel listener = this.dialog.viewModel;
        this.dialog.dismissAllowingStateLoss();
        if (listener == null) {
            return;
        }
        if (this.kind == 0) {
            listener.onDelete();
        } else {
            listener.onCancel();
        }
    }
}

/*
 * Bridges sheet state changes to the dialog: a state value of 5 cancels the dialog, and slide
 * events are ignored.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogCancelCallback extends ViewCallback {
    public final SheetDialog dialog;

    public DialogCancelCallback(SheetDialog sheetDialog) {
        this.dialog = sheetDialog;
    }

    @Override
    public final void onSlide(View view) {
    }

    @Override
    public final void onStateChanged(int i, View view) {
        if (i == 5) {
            this.dialog.cancel();
        }
    }
}

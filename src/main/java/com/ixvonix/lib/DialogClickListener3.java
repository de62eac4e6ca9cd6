/*
 * Handles a click on a PausableDialog button. The action code tells the dialog's callback, if one
 * is set, to resume or pause, and the dialog is then dismissed with state loss allowed.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogClickListener3 implements View.OnClickListener {

    public final PausableDialog dialog;
    public final int action;

    public DialogClickListener3(PausableDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Code 1 pauses; code 0 and every other code resume. A null callback skips that call, but
        // the dialog is still dismissed.
        switch (action) {
            case 0:
                Pausable pausable = dialog.callback;
                if (pausable != null) {
                    pausable.resume();
                }

                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                dialog.dismissAllowingStateLoss();
                break;
            case 1:
                pausable = dialog.callback;
                if (pausable != null) {
                    pausable.pause();
                }

                dialog.dismissAllowingStateLoss();
                break;
            default:
                pausable = dialog.callback;
                if (pausable != null) {
                    pausable.resume();
                }

                dialog.dismissAllowingStateLoss();
        }
    }
}

package com.ixvonix.lib;

import android.view.View;

/**
 * The greeting guide's two buttons: kind 0 is its close, kind 1 its check ("got it"); either
 * dismisses the guide, which has already marked itself shown.
 */
public final class GreetGuideClickListener implements View.OnClickListener {
    public final GreetGuideDialog dialog;
    public final int kind;

    public GreetGuideClickListener(GreetGuideDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}

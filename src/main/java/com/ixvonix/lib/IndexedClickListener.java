package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog clicks by kind: 4 a dialog's content area, which takes the tap so that it does not reach
 * the area around it (whose tap closes the dialog); 27 a dialog's close button, which dismisses it
 * (the target).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(int kind) {
        this(null, kind);
    }

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                return;
            case 27:
                ((DialogFragment) target).dismissAllowingStateLoss();
                return;
            default:
                throw new IllegalStateException("IndexedClickListener kind " + kind);
        }
    }
}

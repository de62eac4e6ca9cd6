package com.ixvonix.lib;

import android.view.View;

/**
 * A click on a view that only masks what lies under it; kind selects the screen. Kind 9: the
 * whole-screen mask of the task detail dialog, which takes the click so that nothing under it
 * gets it.
 */
public final class MaskClickListener implements View.OnClickListener {
    public final int kind;

    public MaskClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 9:
                return;
            default:
                throw new IllegalStateException("MaskClickListener: no kind " + this.kind);
        }
    }
}

package com.ixvonix.lib;

import android.view.View;

/**
 * A step of the long-press dialog posted to run after its first layout, when the views have their
 * sizes. Kind 0 (hint mode): the long-press hint bubble is placed beside the pressed card (the
 * dialog's outLocation) and shown.
 */
public final class ListLongPressRunnable implements Runnable {
    public final ListLongPressDialog dialog;
    public final int kind;

    public ListLongPressRunnable(ListLongPressDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && dialog.longPressHintLayout != null) {
            dialog.positionLongPressHint(dialog.outLocation[0], dialog.outLocation[1], dialog.longPressHintLayout);
            dialog.longPressHintLayout.setVisibility(View.VISIBLE);
        }
    }
}

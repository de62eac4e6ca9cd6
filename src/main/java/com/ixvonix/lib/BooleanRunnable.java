package com.ixvonix.lib;

import android.view.View;

/**
 * A step posted with one flag, chosen by kind. Kind 3: the long-press dialog after its first
 * layout; outside hint mode (flag false) its card container is placed beside the pressed card (the
 * dialog's outLocation) and shown; in hint mode the hint bubble (ListLongPressRunnable) is shown
 * instead and the container stays hidden.
 */
public final class BooleanRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public BooleanRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ListLongPressDialog dialog = (ListLongPressDialog) target;
            if (!flag && dialog.containerLayout != null) {
                dialog.positionCollectHint(dialog.outLocation[0], dialog.outLocation[1], dialog.containerLayout);
                dialog.containerLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}

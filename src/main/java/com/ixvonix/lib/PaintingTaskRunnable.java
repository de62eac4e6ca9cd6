package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * A job the painting screen posts for later, chosen by kind: 3 enables the hint store button again
 * (it is disabled for a second after a tap, so a double tap opens the store once).
 */
public final class PaintingTaskRunnable implements Runnable {
    public final PaintingTaskActivity activity;
    public final int kind;

    public PaintingTaskRunnable(PaintingTaskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            activity.iabView.setEnabled(true);
        }
    }
}

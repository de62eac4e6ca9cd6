package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Clicks of the long-press dialog. Kind 0, the get button: the dialog closes and the pressed
 * task opens through the list's callbacks (onHintUsed is their open/unlock path). Kind 1, the
 * area outside the dialog: the dialog closes.
 */
public final class ListLongPressClickListener implements View.OnClickListener {
    public final ListLongPressDialog dialog;
    public final int kind;

    public ListLongPressClickListener(ListLongPressDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        if (kind != 0) {
            return;
        }
        PaintingTaskBrief task = dialog.paintingTask;
        TaskItemCallbacks callbacks = dialog.dataSource;
        if (task != null && callbacks != null) {
            callbacks.onHintUsed(dialog.taskPosition, task);
        }
    }
}

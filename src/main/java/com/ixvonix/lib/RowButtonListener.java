package com.ixvonix.lib;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The two buttons of the details panel (EditableRowView's second form): kind 0 (close) runs the
 * panel's first action (leftCell), kind 1 (save) its second (rightCell).
 */
public final class RowButtonListener implements View.OnClickListener {
    public final EditableRowView panel;
    public final int kind;

    public RowButtonListener(EditableRowView panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Function0) (kind == 0 ? panel.leftCell : panel.rightCell)).invoke();
    }
}

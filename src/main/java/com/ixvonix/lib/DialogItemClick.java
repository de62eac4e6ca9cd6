/*
 * Click listener whose behaviour depends on mode. Mode 0 treats target as a choice adapter: it
 * applies the option at index only when that index differs from the current selection, and it
 * dismisses the dialog either way. Any other mode passes index and the clicked view to the
 * target's own handler.
 */
package com.ixvonix.lib;

import android.view.View;

public final class DialogItemClick implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int index;

    public DialogItemClick(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override public final void onClick(View view) { switch (this.mode) { case 0: ChoiceAdapter this$0 = (ChoiceAdapter) this.target; int index = this.index; int oldIndex = this$0.selectedIndex; ChoiceDialogController controller = this$0.controller; if (index != oldIndex) { ChoiceDialogController.applySelection(controller, this$0.options[index]); } controller.dialog.dismiss(); return; default: ((com.my.target.g.a) this.target).a(this.index, view); return; } } }

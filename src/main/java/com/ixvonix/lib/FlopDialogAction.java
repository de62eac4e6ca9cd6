package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once the lucky flop card's task is open: the dialog is closed. Kind 1 comes from the
 * picture, kind 2 from the go button.
 */
public final class FlopDialogAction implements Function0<Unit> {
    public final LuckyFlopDialog dialog;
    public final int kind;

    public FlopDialogAction(LuckyFlopDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}

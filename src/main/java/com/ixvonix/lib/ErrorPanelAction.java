package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two buttons of a div error overlay's details panel (LambdaDispatcher kind 22): kind 0 closes
 * the details and shows the counter again, kind 1 copies the shown errors and warnings to the
 * clipboard.
 */
public final class ErrorPanelAction implements Function0 {
    public final ErrorPanelController controller;
    public final int kind;

    public ErrorPanelAction(ErrorPanelController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ErrorModel m = controller.lastModel;
        if (m == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            new LambdaDispatcher(controller, 22).invoke(
                    new ErrorModel(false, m.errorCount, m.warningCount, m.errorDetails, m.warningDetails));
        } else {
            ClipboardManager clipboard = (ClipboardManager) controller.root.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("errors", m.errorDetails + "\n\n" + m.warningDetails));
        }
        return Unit.INSTANCE;
    }
}

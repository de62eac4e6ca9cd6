package com.ixvonix.lib;

/**
 * Closes the lucky flop dialog once the card's task has opened (ViewActionLambda: kind 1 after the
 * picture, kind 2 after the go button, posted 300 ms later).
 */
public final class FlopDialogTask implements Runnable {
    public final LuckyFlopDialog dialog;
    public final int kind;

    public FlopDialogTask(LuckyFlopDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dialog may already be gone (its page closed) by the time this runs.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}

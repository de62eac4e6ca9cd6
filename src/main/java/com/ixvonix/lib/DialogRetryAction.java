package com.ixvonix.lib;

/**
 * The UI test page's listener for the network error dialog it shows on its own (kind 19): with no
 * load behind it, both cancel and try again just close that dialog.
 */
public final class DialogRetryAction implements ErrorViewModel {
    public final NetworkErrorDialog dialog;
    public final int kind;

    public DialogRetryAction(NetworkErrorDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onRetry() {
        dialog.dismissAllowingStateLoss();
    }
}

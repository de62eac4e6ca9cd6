package com.ixvonix.lib;

/**
 * The UI test page's listener for the exit confirm dialog it shows on its own (kind 24): no
 * painting screen stands behind it, so going on, saving or leaving has nothing to act on (the
 * dialog closes itself).
 */
public final class ExitConfirmListener implements PaintingTaskListener {
    public final int kind;

    public ExitConfirmListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPaintingStart() {
    }

    @Override
    public void onPaintingSaveRequested() {
    }

    @Override
    public void onPaintingClose() {
    }
}

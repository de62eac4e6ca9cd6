package com.ixvonix.lib;

/**
 * A step the badge detail dialog posts on its collect-more button, by kind: 1 closes the dialog
 * once the badge quest page it opened has started over it.
 */
public final class ShowTipRunnable implements Runnable {
    public final BadgeDetailFragment fragment;
    public final int kind;

    public ShowTipRunnable(BadgeDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("ShowTipRunnable kind " + kind);
        }
        // The dialog may have gone with its activity meanwhile.
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}

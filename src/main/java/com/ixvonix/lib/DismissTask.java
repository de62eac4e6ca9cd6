/*
 * Runnable that closes a BadgeDetailFragment through dismissAllowingStateLoss, which lets the
 * dismissal go through even after the host's state has been saved, so it can be posted and run
 * later.
 */
package com.ixvonix.lib;

public final class DismissTask implements Runnable {
    public final int kind;
    public final BadgeDetailFragment fragment;

    public DismissTask(BadgeDetailFragment badgeDetailFragment, int i) {
        this.kind = i;
        this.fragment = badgeDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind dismisses the dialog the same way.
        switch (this.kind) {
            case 0:
                this.fragment.dismissAllowingStateLoss();
                return;
            default:
                this.fragment.dismissAllowingStateLoss();
                return;
        }
    }
}

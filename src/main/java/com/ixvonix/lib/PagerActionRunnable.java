/*
 * Runs one of two actions on a LibraryTaskListFragment, chosen by kind. Kind 0 detaches the
 * pager's adapter, and any other kind restores the highlighted tab and finishes setting up the
 * view.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerActionRunnable implements Runnable {
    public final int kind;
    public final LibraryTaskListFragment owner;

    public PagerActionRunnable(final LibraryTaskListFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final LibraryTaskListFragment owner = this.owner;
        switch (kind) {
            case 0: {
                final ViewPager2 pager = owner.pager;
                if (pager == null) {
                    // When no pager is set, dq0.h0 is called with the field name, and throw null
                    // raises NullPointerException if that call returns.
                    dq0.h0("pager");
                    throw null;
                }
                pager.setAdapter(null);
                return;
            }
            default: {
                final int highlightedTabIndex = LibraryTaskListFragment.highlightedTabIndex;
                // The index comes from a static field shared by all instances; setViewReady(true)
                // runs after selectTab and before the collect hint.
                owner.selectTab(LibraryTaskListFragment.highlightedTabIndex);
                owner.setViewReady(true);
                owner.showCollectHintIfNeeded();
                return;
            }
        }
    }
}

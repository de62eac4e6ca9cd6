package com.ixvonix.lib;

/**
 * Library startup steps on the fragment's own views: kind 0 the scroll-to-top button, kind 1 the
 * banner pager's scrolling.
 */
public final class FragmentStartupStep implements Runnable {
    public final LibraryTaskListFragment fragment;
    public final int kind;

    public FragmentStartupStep(LibraryTaskListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            fragment.updateScrollToTopVisibility();
        } else {
            fragment.updateBannerAutoScroll();
        }
    }
}

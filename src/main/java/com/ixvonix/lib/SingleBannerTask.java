package com.ixvonix.lib;

/**
 * Runs once, a while after the library showed a single banner: it checks the banners again, so
 * the pager starts cycling if more have come meanwhile (or waits once more if not).
 */
public final class SingleBannerTask implements Runnable {
    public boolean pending;
    public final LibraryTaskListFragment fragment;

    public SingleBannerTask(LibraryTaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        pending = false;
        fragment.updateBannerAutoScroll();
    }
}

package com.ixvonix.lib;

/**
 * The library page's listener of its GIF player: for each GIF under a parent (its module), the
 * page queues a ParentKeyTask while it runs idle.
 */
public final class GifImageListener implements ImageListener {
    public final LibraryTaskListFragment fragment;

    public GifImageListener(LibraryTaskListFragment fragment) {
        this.fragment = fragment;
    }
}

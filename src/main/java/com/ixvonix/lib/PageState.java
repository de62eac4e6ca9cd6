package com.ixvonix.lib;

/**
 * One state of a paged screen (the search page's states): count is the number of fixed rows the
 * state shows before any result rows; flags tell states with the same count apart. States are
 * compared by identity.
 */
public final class PageState {
    public final int count;
    public final int flags;

    public PageState(int count, int flags) {
        this.count = count;
        this.flags = flags;
    }

    public PageState(int count) {
        this(count, 0);
    }
}

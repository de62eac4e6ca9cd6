package com.ixvonix.lib;

/**
 * Page positions of the tabs of the user's works (MyWorksFragment): in progress, done, collection
 * and uploads, in the pager's order.
 */
public final class TabPositions {
    private TabPositions() {
    }

    public static int inProgress() {
        return 0;
    }

    public static int done() {
        return 1;
    }

    public static int collection() {
        return 2;
    }

    public static int upload() {
        return 3;
    }
}

package com.ixvonix.lib;

import android.view.View;

/**
 * A request to make one view for a pool ahead of its use. Requests of pools with fewer views
 * ready (index: the pool's ready views when asked) are made first.
 */
public final class ViewLoader implements Runnable, Comparable<ViewLoader> {
    public final ViewPool pool;
    public final int index;

    public ViewLoader(ViewPool pool, int index) {
        this.pool = pool;
        this.index = index;
    }

    @Override
    public void run() {
        View view = pool.fallback.acquire();
        pool.queue.offer(view);
    }

    @Override
    public int compareTo(ViewLoader other) {
        return Integer.compare(index, other.index);
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.Observer;

/**
 * A My Works page's observer of its works (kind 0) and of its purchases (kind 1): it takes no
 * action on a value, it keeps that live data observed (so loaded) while the page is started.
 */
public final class ModelObserver implements Observer<Object> {
    public final PaintingTaskListFragment2 page;
    public final int kind;

    public ModelObserver(PaintingTaskListFragment2 page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
    }
}

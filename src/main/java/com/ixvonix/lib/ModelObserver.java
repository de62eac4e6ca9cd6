package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * A My Works page's observer of its works (kind 0) and of its purchases (kind 1). Kind 0 hands the
 * page's works to its adapter and shows the list (hidden until then, the loading bar meanwhile);
 * kind 1 takes no action on a value, it keeps that live data observed (so loaded) while the page
 * is started.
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
        if (kind != 0 || value == null) {
            return;
        }
        page.adapter.setTaskList((List) value);
        page.recyclerView.setVisibility(View.VISIBLE);
        page.progressBar.setVisibility(View.GONE);
    }
}

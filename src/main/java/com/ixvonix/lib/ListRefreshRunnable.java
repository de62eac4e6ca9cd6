/*
 * Runnable that carries out one of four list-refresh actions on a painting task list fragment,
 * chosen by an int action. The actions are: refresh visible items; ask the model to refresh;
 * launch a data-loading coroutine; or notify the adapter of a full data change and then refresh
 * visible items. Actions that need an uninitialized model or adapter throw instead of running.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ListRefreshRunnable implements Runnable {
    public final int action;
    public final PaintingTaskListFragment owner;

    public ListRefreshRunnable(PaintingTaskListFragment paintingTaskListFragment, int i) {
        this.action = i;
        this.owner = paintingTaskListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PaintingTaskListFragment paintingTaskListFragment = this.owner;
        // Values 0, 1 and 2 have their own cases, and any other value takes the full adapter
        // reload.
        switch (this.action) {
            case 0:
                List list = PaintingTaskListFragment.adLocationUnlockKeys;
                paintingTaskListFragment.updateVisibleItems();
                return;
            case 1:
                PaintingTaskListModel paintingTaskListModel = paintingTaskListFragment.model;
                if (paintingTaskListModel == null) {
                    Checks.throwUninitialized("model");
                    throw null;
                }
                // The model field is checked first, so a refresh posted before the model is set
                // throws.
                paintingTaskListModel.refresh();
                return;
            case 2:
                List list2 = PaintingTaskListFragment.adLocationUnlockKeys;
                // The loader runs in the fragment's lifecycle coroutine scope, so it is cancelled
                // when that lifecycle is destroyed.
                Checks.launch$default(LifecycleOwnerKt.getLifecycleScope(paintingTaskListFragment), null, null, new ListDataLoader(paintingTaskListFragment, null), 3);
                return;
            default:
                RecyclerView.Adapter adapter = paintingTaskListFragment.adapter;
                if (adapter == null) {
                    Checks.throwUninitialized("mPaintingTaskAdapter");
                    throw null;
                }
                // The adapter is notified before updateVisibleItems, so the visible-item pass sees
                // the reloaded rows.
                adapter.notifyDataSetChanged();
                paintingTaskListFragment.updateVisibleItems();
                return;
        }
    }
}

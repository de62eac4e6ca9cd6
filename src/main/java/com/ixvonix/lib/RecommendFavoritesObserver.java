package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import java.util.Set;

/**
 * Shows the long-press dialog's recommended tasks once the collected ids are read
 * (FlagStore.runTask): each task's collect flag is set from them, then the list goes to the
 * dialog's grid. A failed read shows the list with the flags it came with.
 */
public final class RecommendFavoritesObserver implements SingleObserverCallback {
    public final List<PaintingTaskBrief> tasks;
    public final TaskListAdapter adapter;
    public final ListLongPressDialog dialog;

    public RecommendFavoritesObserver(List<PaintingTaskBrief> tasks, TaskListAdapter adapter, ListLongPressDialog dialog) {
        this.tasks = tasks;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(DisposableHandle disposable) {
    }

    @Override
    public void onSuccess(Object value) {
        Set<String> collected = ((FetchFavoritesState) value).favoriteIds;
        for (PaintingTaskBrief task : tasks) {
            task.setCollect(collected.contains(task.getId()) ? 1 : 0);
        }
        show();
    }

    @Override
    public void onError(Throwable error) {
        show();
    }

    /** A dialog already closed gets nothing; an open one stops its loading spinner. */
    private void show() {
        if (dialog.isAdded()) {
            adapter.updateOriginList(tasks);
            if (dialog.loadingBar != null) {
                dialog.loadingBar.setVisibility(View.GONE);
            }
        }
    }
}

package com.ixvonix.lib;

import android.app.Activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A library page's state observers by kind: 1 a refresh asked by the activity (true: the list is
 * loaded again); 3 the premium state and (made with the activity) the user's data, which change
 * what the rows show (they redraw); 0 the user's uploads, the same.
 */
public final class TaskStateObserver implements Observer<Object> {
    public static final int USER = 4;

    public final PaintingTaskListFragment page;
    public final Activity activity;
    public final int kind;

    public TaskStateObserver(PaintingTaskListFragment page, int kind) {
        this.page = page;
        this.activity = null;
        this.kind = kind;
    }

    public TaskStateObserver(PaintingTaskListFragment page, Activity activity) {
        this.page = page;
        this.activity = activity;
        this.kind = USER;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            if (Boolean.TRUE.equals(value) && page.isAdded()) {
                page.model.queryTasks();
            }
            return;
        }
        RecyclerView list = page.getMRecyclerView();
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }
}

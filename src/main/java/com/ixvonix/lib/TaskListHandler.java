package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A library page's billing and collection callbacks by kind: 0 the subscription changed (prices
 * and locks redraw), 1 the set of purchases changed (the same), 2 the collection changed (the
 * page's list is loaded again).
 */
public final class TaskListHandler implements Function1<Object, Unit> {
    public final PaintingTaskListFragment page;
    public final int kind;

    public TaskListHandler(PaintingTaskListFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (!page.isAdded() || page.getView() == null) {
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            page.model.queryTasks();
        } else if (page.getMRecyclerView() != null && page.getMRecyclerView().getAdapter() != null) {
            page.getMRecyclerView().getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}

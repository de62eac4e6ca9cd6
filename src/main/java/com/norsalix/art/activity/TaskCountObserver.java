/*
 * Function1 that stores each observed count in the adapter's taskCount and rebinds only the first
 * row.
 */
package com.norsalix.art.activity;

import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.EventGroupListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Pushes the observed count into the event group list header.
 */
public final class TaskCountObserver extends Lambda implements Function1 {
    public final ModuleEventDetailActivity activity;

    public TaskCountObserver(ModuleEventDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The value is cast to Integer, so only Integer values may reach this observer.
        Integer count = (Integer) p1;
        EventGroupListAdapter adapter = activity.eventGroupListAdapter;
        adapter.taskCount = count;
        adapter.notifyItemChanged(0);
        return Unit.INSTANCE;
    }
}

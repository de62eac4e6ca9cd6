package com.ixvonix.lib;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a purchase made from the billing list. A successful one (true) reloads the list, whose
 * rows then show what was bought.
 */
public final class BillingResultHandler implements Function1<Object, Unit> {
    public final int kind;
    public final PaintingTaskListFragment page;
    public final Activity activity;

    public BillingResultHandler(int kind, PaintingTaskListFragment page, Activity activity) {
        this.kind = kind;
        this.page = page;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        if (Boolean.TRUE.equals(value) && page.isAdded()) {
            page.model.queryTasks();
        }
        return Unit.INSTANCE;
    }
}

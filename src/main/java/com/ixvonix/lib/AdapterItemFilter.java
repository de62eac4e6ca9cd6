package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * Filters of an adapter's items, by kind: 1 keeps the feedback options that the user checked.
 */
public final class AdapterItemFilter implements Function1<Object, Boolean> {
    public final FeedbackAdapter adapter;
    public final int kind;

    public AdapterItemFilter(FeedbackAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        return adapter.selectedItems.contains(item);
    }
}

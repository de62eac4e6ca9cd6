package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind 11: the user's collection as last loaded (the "collect" list's state), copied, for a page
 * that shows it; empty before the collection has loaded.
 */
public final class CollectTaskLoader implements Callable<List<Object>> {
    public final int kind;

    public CollectTaskLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public List<Object> call() {
        Object value = PaintingTaskListModel.liveDataFor("collect").getValue();
        if (value instanceof ResourceState2) {
            value = ((ResourceState2) value).data;
        }
        return value instanceof List ? new ArrayList<Object>((List) value) : new ArrayList<Object>();
    }
}

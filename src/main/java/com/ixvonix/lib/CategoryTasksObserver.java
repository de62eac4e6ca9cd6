/*
 * Each emission is unwrapped when it is a ResourceState2 (its data field) and, when the result is
 * a List, stored as the banner item's tasks.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import java.util.List;

/** Keeps the tasks found for a category banner's key on its item. */
public final class CategoryTasksObserver implements Observer<Object> {
    public final CategoryBannerItem item;
    public final String key;
    public final LibraryTaskListFragment fragment;

    public CategoryTasksObserver(CategoryBannerItem item, String key, LibraryTaskListFragment fragment) {
        this.item = item;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Object data = value instanceof ResourceState2 ? ((ResourceState2) value).data : value;
        // An empty list does replace the tasks; null or any non-list value leaves the previous
        // tasks in place.
        if (data instanceof List) {
            item.tasks = (List) data;
        }
    }
}

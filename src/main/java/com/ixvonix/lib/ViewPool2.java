/*
 * Pool of views grouped by integer view type. obtainView hands out views by position using a
 * per-type count of how many it has already returned, without removing them from their list.
 * pollView removes and returns the head of the list for a type. The two methods share the same
 * lists but only obtainView reads or updates the counts.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class ViewPool2 {
    /**
     * Maps view type to a LinkedList of PooledView entries.
     */
    public final HashMap viewLists = new HashMap();
    /**
     * Maps view type to how many views obtainView has returned so far; it starts at 0 on first
     * lookup.
     */
    public final LinkedHashMap usageCounts = new LinkedHashMap();

    /**
     * With two pooled views for type 3 and a count of 0, the first call returns index 0 and sets
     * the count to 1, and the second returns index 1. A third call returns null because getOrNull
     * finds no index 2.
     */
    public final View obtainView(BaseSource div) {
        Intrinsics.checkNotNullParameter(div, "div");
        int type = div.getViewType();
        Object obj = this.usageCounts.get(Integer.valueOf(type));
        if (obj == null) {
            obj = 0;
            this.usageCounts.put(Integer.valueOf(type), obj);
        }
        int intValue = ((Number) obj).intValue();
        LinkedList linkedList = (LinkedList) this.viewLists.get(Integer.valueOf(type));
        if (linkedList == null) {
            return null;
        }
        // The count is used as a list index, so a pollView in between shifts which view this
        // returns.
        PooledView pooledView = (PooledView) CollectionUtils2.getOrNull(intValue, linkedList);
        if (pooledView == null) {
            return null;
        }
        // The count grows only when a view is returned, so misses do not move it forward.
        this.usageCounts.put(Integer.valueOf(type), Integer.valueOf(intValue + 1));
        View view = pooledView.view;
        ViewParent parent = view.getParent();
        // Detaches the view from any ViewGroup parent so the caller can attach it elsewhere
        // without an already-has-parent error.
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        return view;
    }

    /**
     * Returns null when the type has no list or an empty one.
     */
    public final PooledView pollView(BaseSource div) {
        Intrinsics.checkNotNullParameter(div, "div");
        PooledView pooledView = null;
        int type = div.getViewType();
        LinkedList linkedList = (LinkedList) this.viewLists.get(Integer.valueOf(type));
        if (linkedList != null && !linkedList.isEmpty()) {
            pooledView = (PooledView) linkedList.pop();
            // Reads the list again after the pop and drops the map entry once it is empty, so the
            // next lookup for that type sees no list.
            Collection collection = (Collection) this.viewLists.get(Integer.valueOf(type));
            if (collection == null || collection.isEmpty()) {
                this.viewLists.remove(Integer.valueOf(type));
            }
        }
        return pooledView;
    }
}

package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * A list adapter over bound layout nodes (DivKit's visibility-aware adapter): items are the nodes
 * in their order; a node's visibility, once set, tells the list: becoming shown inserts its row,
 * becoming gone removes it.
 */
public abstract class BindingListAdapter extends RecyclerView.Adapter {
    public final List items;
    /** The items whose rows the list shows. */
    private final Set<Object> shown = Collections.newSetFromMap(new IdentityHashMap<>());

    public BindingListAdapter(List items) {
        this.items = new ArrayList(items);
        this.shown.addAll(this.items);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    /** The row of the item at position among the shown items. */
    private int shownPosition(int position) {
        int row = 0;
        for (int i = 0; i < position; i++) {
            if (shown.contains(items.get(i))) {
                row++;
            }
        }
        return row;
    }

    /** The item shown at row, counting only the shown items; null past the last one. */
    public final Object getShownItem(int row) {
        for (Object item : items) {
            if (shown.contains(item) && row-- == 0) {
                return item;
            }
        }
        return null;
    }

    /** Sets the visibility of the item at position; the list hears only a change. */
    public final void setItemVisibility(int position, VisibilityMode visibility) {
        Object item = ListUtils2.getOrNull(items, position);
        if (item == null) {
            return;
        }
        boolean visible = visibility != VisibilityMode.GONE;
        if (visible && shown.add(item)) {
            notifyItemInserted(shownPosition(position));
        } else if (!visible && shown.remove(item)) {
            notifyItemRemoved(shownPosition(position));
        }
    }
}

package com.ixvonix.lib;

import android.view.MenuItem;

import java.util.Collections;
import java.util.List;

/**
 * A tap on an overflow menu item runs the item's actions (its single action when it has no list)
 * through the handler.
 */
public final class MenuActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final DivView view;
    public final ActionEntry item;
    public final NodeContext resolver;
    public final ActionHandler handler;
    /** The item's place in the menu. */
    public final int position;

    public MenuActionClickListener(DivView view, ActionEntry item, NodeContext resolver, ActionHandler handler, int position) {
        this.view = view;
        this.item = item;
        this.resolver = resolver;
        this.handler = handler;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        List actions = item.actions != null ? item.actions
                : item.action != null ? Collections.singletonList(item.action) : Collections.emptyList();
        for (Object action : actions) {
            handler.handleAction((ItemModel) action, view, resolver);
        }
        return true;
    }
}

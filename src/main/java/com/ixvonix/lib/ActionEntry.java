package com.ixvonix.lib;

import java.util.List;

/**
 * A menu item of an action: its text, and the action (or list of actions) it runs. The hash is
 * cached by ItemModel.computeHash.
 */
public final class ActionEntry {
    public final ItemModel item;
    public final List children;
    public final DataBindingExpression value;
    public Integer cachedHash;

    public ActionEntry(ItemModel item, List children, DataBindingExpression value) {
        this.item = item;
        this.children = children;
        this.value = value;
    }
}

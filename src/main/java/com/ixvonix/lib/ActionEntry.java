package com.ixvonix.lib;

import java.util.List;

/**
 * A menu item of an action: its text, and the action (or list of actions) it runs. The hash is
 * cached by ItemModel.computeHash.
 */
public final class ActionEntry {
    public final ItemModel action;
    public final List actions;
    public final DataBindingExpression text;
    public Integer cachedHash;

    public ActionEntry(ItemModel action, List actions, DataBindingExpression text) {
        this.action = action;
        this.actions = actions;
        this.text = text;
    }
}

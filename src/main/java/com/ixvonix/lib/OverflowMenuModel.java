package com.ixvonix.lib;

import java.util.List;

/**
 * What a view's overflow menu shows: the items, the binding they resolve in and the handler of
 * their actions.
 */
public final class OverflowMenuModel {
    public final ResolverScope owner;
    public final List<ActionEntry> actions;
    public final ActionHandler handler;

    public OverflowMenuModel(ResolverScope owner, List<ActionEntry> actions, ActionHandler handler) {
        this.owner = owner;
        this.actions = actions;
        this.handler = handler;
    }
}

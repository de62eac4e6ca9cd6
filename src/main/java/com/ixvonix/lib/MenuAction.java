package com.ixvonix.lib;

import java.util.List;

/**
 * An item of a layout's overflow menu: its label and the action (or actions) a tap runs.
 */
public final class MenuAction {
    public final ActionDefinition action;
    public final List<ActionDefinition> actions;
    public final DataBindingExpression label;

    public MenuAction(ActionDefinition action, List<ActionDefinition> actions, DataBindingExpression label) {
        this.action = action;
        this.actions = actions;
        this.label = label;
    }
}

package com.ixvonix.lib;

/**
 * Carries out a layout's actions; answers whether it took the action.
 */
public interface ActionHandler {
    boolean handleAction(ItemModel action, DivView view, NodeContext resolver);

    /**
     * Attaches the handler to the layout view its expressions run for (when the view is attached
     * to its window). A handler that is given the view with each action needs nothing here.
     */
    default void bind(DivHost view) {
    }
}

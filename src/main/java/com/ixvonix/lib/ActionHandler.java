package com.ixvonix.lib;

/**
 * Carries out a layout's actions; answers whether it took the action.
 */
public interface ActionHandler {
    boolean handleAction(ItemModel action, DivView view, NodeContext resolver);
}

package com.ixvonix.lib;

/**
 * An item of a selection, tagged with the key of the selection it belongs to (DispatchFunction
 * kind 15 keeps the items of one key).
 */
public final class ItemSelection {
    public final SelectionKey key;

    public ItemSelection(SelectionKey key) {
        this.key = key;
    }
}

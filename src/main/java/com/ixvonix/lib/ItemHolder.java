/*
 * Wraps a single ItemValue so it can be passed as an ItemVariant.
 */
package com.ixvonix.lib;

public final class ItemHolder extends ItemVariant {
    public final ItemValue item;

    public ItemHolder(ItemValue item) {
        this.item = item;
    }
}

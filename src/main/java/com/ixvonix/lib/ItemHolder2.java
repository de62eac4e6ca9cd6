/*
 * Mutable holder for a single item reference, which starts as null.
 */
package com.ixvonix.lib;

public final class ItemHolder2 {

    public ItemData item;

}

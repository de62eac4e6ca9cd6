/*
 * Comparable value holding a single parent NamedJsonValue, fixed at construction.
 */
package com.ixvonix.lib;

public final class ParentBinding extends ComparableValue {
    /**
     * The parent.
     */
    public final NamedJsonValue parent;

    public ParentBinding(final NamedJsonValue parent) {
        this.parent = parent;
    }
}

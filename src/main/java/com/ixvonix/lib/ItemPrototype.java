package com.ixvonix.lib;

/**
 * One template of an item builder: the node it builds, the condition (a Boolean expression) under
 * which an element uses it, and the expression of the built node's id, if any.
 */
public final class ItemPrototype {
    public final BaseSource source;
    public final ResolvableValue selector;
    public final ResolvableValue id;

    public ItemPrototype(BaseSource source, ResolvableValue selector, ResolvableValue id) {
        this.source = source;
        this.selector = selector;
        this.id = id;
    }
}

package com.ixvonix.lib;

/** A typed action (one of the kinds that extend it), compared after resolving its expressions. */
public abstract class TooltipSpec {

    /** True when other is of the same kind and its expressions resolve to the same values. */
    public abstract boolean isEquivalentTo(TooltipSpec other, NodeContext resolver, NodeContext otherResolver);

    /** A hash of the kind and its expressions. */
    public abstract int computeHash();
}

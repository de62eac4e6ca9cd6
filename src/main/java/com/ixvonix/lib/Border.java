package com.ixvonix.lib;

import kotlin.jvm.internal.Reflection;

/** A point given by its two coordinates, e.g. how far a text's shadow is offset (x to the right, y down). */
public final class Border {
    public final CoordinateValue x;
    public final CoordinateValue y;
    public Integer cachedHash;

    public Border(CoordinateValue x, CoordinateValue y) {
        Checks.checkNotNullParameter(x, "x");
        Checks.checkNotNullParameter(y, "y");
        this.x = x;
        this.y = y;
    }

    /** Whether other gives the same coordinates, each side evaluated with its own resolver. */
    public final boolean isEquivalentTo(Border other, NodeContext resolver, NodeContext otherResolver) {
        return other != null && this.x.isEquivalentTo(other.x, resolver, otherResolver) && this.y.isEquivalentTo(other.y, resolver, otherResolver);
    }

    /** Built once from the coordinates' hashes, then kept. */
    public final int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached;
        }
        int hash = Reflection.getOrCreateKotlinClass(Border.class).hashCode() + this.x.computeHash() + this.y.computeHash();
        this.cachedHash = hash;
        return hash;
    }
}

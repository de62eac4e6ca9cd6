package com.ixvonix.lib;

/**
 * A radial gradient's centre on one axis: fixed (a value in a unit) or relative (a fraction of the
 * size), the kinds that extend it.
 */
public abstract class GradientCenter {

    /** The hash of the centre's properties once computed; the fields never change. */
    public Integer cachedHash;

    /** True when other is of the same kind and its expressions give the same values. */
    public abstract boolean equalsResolved(GradientCenter other, NodeContext resolver, NodeContext otherResolver);

    /** A hash of the kind and its expressions, computed once. */
    public abstract int propertiesHash();
}

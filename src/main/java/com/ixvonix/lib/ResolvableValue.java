package com.ixvonix.lib;

/** A value of a layout that may be an expression: it is worked out against a NodeContext. */
public abstract class ResolvableValue {
    public abstract Object evaluate(NodeContext resolver);
}

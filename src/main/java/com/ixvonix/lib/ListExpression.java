package com.ixvonix.lib;

import java.util.List;

/** A list of expressions, evaluated together into a list of values. */
public abstract class ListExpression {

    /** The values of the list's expressions against the resolver, in order. */
    public abstract List evaluate(NodeContext resolver);
}

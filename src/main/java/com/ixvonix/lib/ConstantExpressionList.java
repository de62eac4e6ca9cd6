package com.ixvonix.lib;

import java.util.List;

/**
 * A list of expressions whose values are all fixed when it is built.
 */
public class ConstantExpressionList extends ListExpression {

    public final List values;

    public ConstantExpressionList(List values) {
        this.values = values;
    }

    /** The fixed values, whatever the resolver. */
    @Override
    public List evaluate(NodeContext resolver) {
        return values;
    }
}

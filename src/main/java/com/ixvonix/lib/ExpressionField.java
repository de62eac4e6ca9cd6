package com.ixvonix.lib;

/** A model value that is one expression (a solid colour, a relative size or position, a typed rule value). */
public final class ExpressionField {
    public final DataBindingExpression expression;

    public ExpressionField(DataBindingExpression expression) {
        this.expression = expression;
    }
}

/*
 * Holds one binding expression per side, each set once by the constructor and never changed;
 * nothing here evaluates them.
 */
package com.ixvonix.lib;

/** Insets on the four sides. */
public final class EdgeInsets {
    public final DataBindingExpression left;
    public final DataBindingExpression top;
    public final DataBindingExpression right;
    public final DataBindingExpression bottom;

    public EdgeInsets(DataBindingExpression left, DataBindingExpression top, DataBindingExpression right, DataBindingExpression bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

/*
 * Immutable value holding a column count, a visibility flag and a spacing, each set once by the
 * constructor.
 */
package com.ixvonix.lib;

public final class LayoutSpec {
    public final int columns;
    public final boolean visible;
    public final int spacing;

    public LayoutSpec(int columns, boolean visible, int spacing) {
        this.columns = columns;
        this.visible = visible;
        this.spacing = spacing;
    }
}

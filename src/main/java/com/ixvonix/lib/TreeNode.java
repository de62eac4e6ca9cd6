package com.ixvonix.lib;

import java.util.List;

/**
 * What every part (div) of a layout has in common, as the views that show it read it: the grid
 * cells it spans and its animators.
 */
public interface TreeNode {
    /** The columns the part spans in a grid, or null for one. */
    DataBindingExpression getColumnSpan();

    /** The rows the part spans in a grid, or null for one. */
    DataBindingExpression getRowSpan();

    /** The part's animators (by id), or null when it has none. */
    List getAnimators();
}

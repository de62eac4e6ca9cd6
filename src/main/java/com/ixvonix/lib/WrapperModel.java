package com.ixvonix.lib;

/** A match-parent size: the view fills its parent, sharing the room with others by weight (null: no weight). */
public final class WrapperModel {
    public final DataBindingExpression weight;

    public WrapperModel(DataBindingExpression weight) {
        this.weight = weight;
    }
}

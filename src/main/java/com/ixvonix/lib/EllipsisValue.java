package com.ixvonix.lib;

/**
 * A text's shadow: its opacity (a fraction of the text colour's alpha), colour, blur radius and
 * offset (AdRotator.createShadow).
 */
public final class EllipsisValue {
    public final DataBindingExpression alpha;
    public final DataBindingExpression color;
    public final Border offset;
    public final DataBindingExpression radius;

    public EllipsisValue(DataBindingExpression alpha, DataBindingExpression color, Border offset, DataBindingExpression radius) {
        this.alpha = alpha;
        this.color = color;
        this.offset = offset;
        this.radius = radius;
    }
}

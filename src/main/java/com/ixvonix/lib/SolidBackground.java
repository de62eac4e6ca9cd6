package com.ixvonix.lib;

/** A background of one colour. */
public final class SolidBackground extends BackgroundSpec {
    public final ExpressionField value;

    public SolidBackground(ExpressionField value) {
        this.value = value;
    }
}

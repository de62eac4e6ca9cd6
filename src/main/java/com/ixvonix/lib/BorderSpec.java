/*
 * Holds six expressions, fixed once built, that together describe a border; nothing here evaluates
 * or checks them, and the constructor accepts any of them as null.
 */
package com.ixvonix.lib;

/** A border: stroke width and colour, corner radius and shadow (blur, alpha, colour). */
public final class BorderSpec {
    public final DataBindingExpression strokeWidth;
    public final DataBindingExpression shadowBlur;
    public final DataBindingExpression shadowAlpha;
    public final DataBindingExpression cornerRadius;
    public final DataBindingExpression shadowColor;
    public final DataBindingExpression strokeColor;

    /**
     * Arguments come in field order, not grouped by part: stroke width first and stroke colour
     * last, shadow and corner values between, so swapping two same-typed arguments still compiles.
     */
    public BorderSpec(DataBindingExpression strokeWidth, DataBindingExpression shadowBlur, DataBindingExpression shadowAlpha, DataBindingExpression cornerRadius, DataBindingExpression shadowColor, DataBindingExpression strokeColor) {
        this.strokeWidth = strokeWidth;
        this.shadowBlur = shadowBlur;
        this.shadowAlpha = shadowAlpha;
        this.cornerRadius = cornerRadius;
        this.shadowColor = shadowColor;
        this.strokeColor = strokeColor;
    }
}

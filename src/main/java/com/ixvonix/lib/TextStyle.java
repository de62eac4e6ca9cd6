/*
 * A mutable set of text styling attributes, where -1, null, a false has-flag or Float.MAX_VALUE
 * marks a value as unset. mergeFrom fills each unset attribute from another style and leaves set
 * ones alone, so the receiver wins any conflict.
 */
package com.ixvonix.lib;

import android.text.Layout;

public final class TextStyle {
    public String id;
    public boolean hasFontColor;
    public int fontColor;
    public boolean hasBackgroundColor;
    public int backgroundColor;
    /**
     * -1 means unset for this and each int attribute below.
     */
    public int fontWeight = -1;
    public int fontStyle = -1;
    public int underline = -1;
    public int strikethrough = -1;
    public int fontSizeUnit = -1;
    /**
     * Has no unset marker of its own and goes with fontSizeUnit when merged.
     */
    public float fontSize;
    public int rubyPosition = -1;
    public int rubyTextIndex = -1;
    public int textCombine = -1;
    public RubyText rubyText;
    /**
     * Float.MAX_VALUE marks the line height as unset.
     */
    public float lineHeight = Float.MAX_VALUE;
    public String fontFamily;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multilineAlignment;

    public TextStyle() {
    }

    /**
     * id is never merged, so each style keeps its own.
     */
    public final void mergeFrom(TextStyle other) {
        // A null other leaves this style unchanged.
        if (other != null) {
            if (!this.hasFontColor && other.hasFontColor) {
                this.fontColor = other.fontColor;
                this.hasFontColor = true;
            }

            // Copied even when other is also -1, which simply keeps it unset.
            if (this.underline == -1) {
                this.underline = other.underline;
            }

            if (this.strikethrough == -1) {
                this.strikethrough = other.strikethrough;
            }

            if (this.fontFamily == null && other.fontFamily != null) {
                this.fontFamily = other.fontFamily;
            }

            if (this.fontWeight == -1) {
                this.fontWeight = other.fontWeight;
            }

            if (this.fontStyle == -1) {
                this.fontStyle = other.fontStyle;
            }

            if (this.rubyTextIndex == -1) {
                this.rubyTextIndex = other.rubyTextIndex;
            }

            if (this.textAlignment == null && other.textAlignment != null) {
                this.textAlignment = other.textAlignment;
            }

            if (this.multilineAlignment == null && other.multilineAlignment != null) {
                this.multilineAlignment = other.multilineAlignment;
            }

            if (this.textCombine == -1) {
                this.textCombine = other.textCombine;
            }

            // The size moves with its unit. If this style has unit -1 and size 12 and other has
            // unit 1 and size 16, the result is unit 1 and size 16. If this style already has a
            // unit, its own size stays.
            if (this.fontSizeUnit == -1) {
                this.fontSizeUnit = other.fontSizeUnit;
                this.fontSize = other.fontSize;
            }

            if (this.rubyText == null) {
                this.rubyText = other.rubyText;
            }

            // Taken whenever this style's value is MAX_VALUE, even if other's is MAX_VALUE too.
            if (this.lineHeight == Float.MAX_VALUE) {
                this.lineHeight = other.lineHeight;
            }

            if (!this.hasBackgroundColor && other.hasBackgroundColor) {
                this.backgroundColor = other.backgroundColor;
                this.hasBackgroundColor = true;
            }

            // Unlike the int fields above, this one also checks other, but copying -1 over -1
            // would give the same result.
            if (this.rubyPosition == -1 && other.rubyPosition != -1) {
                this.rubyPosition = other.rubyPosition;
            }

        }
    }
}

/*
 * An immutable style record for one span of text between start and end, with mostly nullable
 * fields where null means "not set". merge layers another span on top of this one to produce a
 * span with new bounds. compareTo orders spans by start alone, while equals, hashCode and toString
 * cover every field.
 */
package com.ixvonix.lib;

public final class SpanData implements Comparable {
    public final int start;
    public final int end;
    public final FontType alignmentVertical;
    /**
     * A plain int; merge treats 0 as not set, so a merged span can never bring a nonzero
     * baselineOffset back to 0.
     */
    public final int baselineOffset;
    public final String fontFamily;
    public final String fontFeatureSettings;
    public final Integer fontSize;
    public final FontWeight fontWeight;
    /**
     * Never null, as the constructor checks; merge treats DEFAULT_UNIT as not set.
     */
    public final ConstantUnit fontSizeUnit;
    public final Integer fontWeightValue;
    public final Double letterSpacing;
    public final Integer lineHeight;
    public final EnumValue strike;
    public final Integer textColor;
    public final ShadowData textShadow;
    /**
     * topOffset, topOffsetStart and topOffsetEnd move as one group in merge, keyed on whether
     * topOffset is null.
     */
    public final Integer topOffset;
    public final Integer topOffsetStart;
    public final Integer topOffsetEnd;
    public final EnumValue underline;
    /**
     * SP; a span carrying this unit inherits the unit of the span it is merged into.
     */
    public static final ConstantUnit DEFAULT_UNIT = ConstantUnit.SP;

    public SpanData(int i, int i2, FontType fontType, int i3, String str, String str2, Integer num, ConstantUnit constantUnit, FontWeight fontWeight, Integer num2, Double d2, Integer num3, EnumValue enumValue, Integer num4, ShadowData shadowData, Integer num5, Integer num6, Integer num7, EnumValue enumValue2) {
        Intrinsics.checkNotNullParameter(constantUnit, "fontSizeUnit");
        this.start = i;
        this.end = i2;
        this.alignmentVertical = fontType;
        this.baselineOffset = i3;
        this.fontFamily = str;
        this.fontFeatureSettings = str2;
        this.fontSize = num;
        this.fontSizeUnit = constantUnit;
        this.fontWeight = fontWeight;
        this.fontWeightValue = num2;
        this.letterSpacing = d2;
        this.lineHeight = num3;
        this.strike = enumValue;
        this.textColor = num4;
        this.textShadow = shadowData;
        this.topOffset = num5;
        this.topOffsetStart = num6;
        this.topOffsetEnd = num7;
        this.underline = enumValue2;
    }

    /**
     * Builds a new span over i to i2, using the bounds given rather than those of either span. For
     * each style field the argument's value wins unless it is unset, in which case this span's
     * value is kept. For example, with this.fontSize 14 and span.fontSize null the result has 14,
     * while span.fontSize 18 gives 18.
     */
    public final SpanData merge(SpanData spanData, int i, int i2) {
        Intrinsics.checkNotNullParameter(spanData, "span");
        FontType fontType = spanData.alignmentVertical;
        if (fontType == null) {
            fontType = this.alignmentVertical;
        }
        FontType fontType2 = fontType;
        int i3 = spanData.baselineOffset;
        // Zero counts as unset: span.baselineOffset 0 with this.baselineOffset 3 gives 3.
        if (i3 == 0) {
            i3 = this.baselineOffset;
        }
        String str = spanData.fontFamily;
        if (str == null) {
            str = this.fontFamily;
        }
        String str2 = str;
        String str3 = spanData.fontFeatureSettings;
        if (str3 == null) {
            str3 = this.fontFeatureSettings;
        }
        String str4 = str3;
        Integer num = spanData.fontSize;
        if (num == null) {
            num = this.fontSize;
        }
        Integer num2 = num;
        ConstantUnit constantUnit = spanData.fontSizeUnit;
        // A span in DEFAULT_UNIT takes this span's unit, so an SP span merged over this one keeps
        // this one's unit, whatever it is.
        if (constantUnit == DEFAULT_UNIT) {
            constantUnit = this.fontSizeUnit;
        }
        ConstantUnit constantUnit2 = constantUnit;
        FontWeight fontWeight = spanData.fontWeight;
        if (fontWeight == null) {
            fontWeight = this.fontWeight;
        }
        FontWeight fontWeight2 = fontWeight;
        Integer num3 = spanData.fontWeightValue;
        if (num3 == null) {
            num3 = this.fontWeightValue;
        }
        Integer num4 = num3;
        Double d2 = spanData.letterSpacing;
        if (d2 == null) {
            d2 = this.letterSpacing;
        }
        Double d3 = d2;
        Integer num5 = spanData.lineHeight;
        if (num5 == null) {
            num5 = this.lineHeight;
        }
        Integer num6 = num5;
        EnumValue enumValue = spanData.strike;
        if (enumValue == null) {
            enumValue = this.strike;
        }
        EnumValue enumValue2 = enumValue;
        Integer num7 = spanData.textColor;
        if (num7 == null) {
            num7 = this.textColor;
        }
        Integer num8 = num7;
        ShadowData shadowData = spanData.textShadow;
        if (shadowData == null) {
            shadowData = this.textShadow;
        }
        ShadowData shadowData2 = shadowData;
        // The group follows topOffset alone: if span.topOffset is set, its start and end are taken
        // too, even when they are null. For example, span (5, null, null) over this (2, 1, 7)
        // gives (5, null, null), while span (null, 4, 4) over the same gives (2, 1, 7).
        Integer num9 = spanData.topOffset;
        Integer num10 = num9 != null ? num9 : this.topOffset;
        Integer num11 = num9 != null ? spanData.topOffsetStart : this.topOffsetStart;
        Integer num12 = num9 != null ? spanData.topOffsetEnd : this.topOffsetEnd;
        EnumValue enumValue3 = spanData.underline;
        if (enumValue3 == null) {
            enumValue3 = this.underline;
        }
        return new SpanData(i, i2, fontType2, i3, str2, str4, num2, constantUnit2, fontWeight2, num4, d3, num6, enumValue2, num8, shadowData2, num10, num11, num12, enumValue3);
    }

    @Override
    public final int compareTo(Object obj) {
        SpanData spanData = (SpanData) obj;
        Intrinsics.checkNotNullParameter(spanData, "other");
        return this.start - spanData.start;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanData)) {
            return false;
        }
        SpanData spanData = (SpanData) obj;
        // alignmentVertical, fontSizeUnit, fontWeight, strike and underline compare by reference,
        // and the rest use the null-safe areEqual; all nineteen fields count.
        return this.start == spanData.start && this.end == spanData.end && this.alignmentVertical == spanData.alignmentVertical && this.baselineOffset == spanData.baselineOffset && Intrinsics.areEqual(this.fontFamily, spanData.fontFamily) && Intrinsics.areEqual(this.fontFeatureSettings, spanData.fontFeatureSettings) && Intrinsics.areEqual(this.fontSize, spanData.fontSize) && this.fontSizeUnit == spanData.fontSizeUnit && this.fontWeight == spanData.fontWeight && Intrinsics.areEqual(this.fontWeightValue, spanData.fontWeightValue) && Intrinsics.areEqual(this.letterSpacing, spanData.letterSpacing) && Intrinsics.areEqual(this.lineHeight, spanData.lineHeight) && this.strike == spanData.strike && Intrinsics.areEqual(this.textColor, spanData.textColor) && Intrinsics.areEqual(this.textShadow, spanData.textShadow) && Intrinsics.areEqual(this.topOffset, spanData.topOffset) && Intrinsics.areEqual(this.topOffsetStart, spanData.topOffsetStart) && Intrinsics.areEqual(this.topOffsetEnd, spanData.topOffsetEnd) && this.underline == spanData.underline;
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals with a multiply-by-31 chain. start, end and
        // baselineOffset go through ExceptionUtils.addHash, each null field adds 0, and
        // fontSizeUnit is hashed directly because it is never null.
        int m = ExceptionUtils.addHash(this.end, Integer.hashCode(this.start) * 31, 31);
        FontType fontType = this.alignmentVertical;
        int m2 = ExceptionUtils.addHash(this.baselineOffset, (m + (fontType == null ? 0 : fontType.hashCode())) * 31, 31);
        String str = this.fontFamily;
        int hashCode = (m2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.fontFeatureSettings;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.fontSize;
        int hashCode3 = (this.fontSizeUnit.hashCode() + ((hashCode2 + (num == null ? 0 : num.hashCode())) * 31)) * 31;
        FontWeight fontWeight = this.fontWeight;
        int hashCode4 = (hashCode3 + (fontWeight == null ? 0 : fontWeight.hashCode())) * 31;
        Integer num2 = this.fontWeightValue;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Double d2 = this.letterSpacing;
        int hashCode6 = (hashCode5 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Integer num3 = this.lineHeight;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        EnumValue enumValue = this.strike;
        int hashCode8 = (hashCode7 + (enumValue == null ? 0 : enumValue.hashCode())) * 31;
        Integer num4 = this.textColor;
        int hashCode9 = (hashCode8 + (num4 == null ? 0 : num4.hashCode())) * 31;
        ShadowData shadowData = this.textShadow;
        int hashCode10 = (hashCode9 + (shadowData == null ? 0 : shadowData.hashCode())) * 31;
        Integer num5 = this.topOffset;
        int hashCode11 = (hashCode10 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.topOffsetStart;
        int hashCode12 = (hashCode11 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.topOffsetEnd;
        int hashCode13 = (hashCode12 + (num7 == null ? 0 : num7.hashCode())) * 31;
        EnumValue enumValue2 = this.underline;
        return hashCode13 + (enumValue2 != null ? enumValue2.hashCode() : 0);
    }

    public final String toString() {
        return "SpanData(start=" + this.start + ", end=" + this.end + ", alignmentVertical=" + this.alignmentVertical + ", baselineOffset=" + this.baselineOffset + ", fontFamily=" + this.fontFamily + ", fontFeatureSettings=" + this.fontFeatureSettings + ", fontSize=" + this.fontSize + ", fontSizeUnit=" + this.fontSizeUnit + ", fontWeight=" + this.fontWeight + ", fontWeightValue=" + this.fontWeightValue + ", letterSpacing=" + this.letterSpacing + ", lineHeight=" + this.lineHeight + ", strike=" + this.strike + ", textColor=" + this.textColor + ", textShadow=" + this.textShadow + ", topOffset=" + this.topOffset + ", topOffsetStart=" + this.topOffsetStart + ", topOffsetEnd=" + this.topOffsetEnd + ", underline=" + this.underline + ')';
    }
}

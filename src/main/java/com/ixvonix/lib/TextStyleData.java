package com.ixvonix.lib;

import kotlin.jvm.internal.Reflection;
import org.json.JSONObject;

/**
 * Immutable text style. Only fontSizeUnit, fontWeight and textColor are null-checked here;
 * letterSpacing and border may be null and are handled as absent throughout.
 */
public final class TextStyleData implements JsonConvertible {

    public final DataBindingExpression fontSize;
    public final DataBindingExpression fontSizeUnit;
    public final DataBindingExpression fontWeight;
    public final DataBindingExpression letterSpacing;
    public final Border border;
    public final DataBindingExpression textColor;

    static {
        // Runs once when the class loads, before any instance is built.
        new ConstantExpression(SizeUnit.SP);
        new ConstantExpression(FontWeight.REGULAR);
        new ConstantExpression(-16777216);
    }

    public TextStyleData(DataBindingExpression fontSize, DataBindingExpression fontSizeUnit,
            DataBindingExpression fontWeight, DataBindingExpression letterSpacing,
            Border border, DataBindingExpression textColor) {
        Intrinsics.checkNotNullParameter(fontSizeUnit, "fontSizeUnit");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        this.fontSize = fontSize;
        this.fontSizeUnit = fontSizeUnit;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.border = border;
        this.textColor = textColor;
    }

    /**
     * Each side is resolved with its own context, so two styles built from different expressions
     * can still match. A null other style is never equivalent.
     */
    public final boolean isEquivalentTo(TextStyleData textStyleData, NodeContext nodeContext, NodeContext nodeContext2) {
        Intrinsics.checkNotNullParameter(nodeContext, "resolver");
        Intrinsics.checkNotNullParameter(nodeContext2, "otherResolver");
        boolean z = false;
        if (textStyleData == null) {
            return false;
        }
        // fontSize is compared as a long and textColor as an int. fontSizeUnit and fontWeight use
        // ==, so resolved values must be the same instance to match.
        if ((((Number) this.fontSize.resolveValue(nodeContext)).longValue() == ((Number) textStyleData.fontSize.resolveValue(nodeContext2)).longValue()) && this.fontSizeUnit.resolveValue(nodeContext) == textStyleData.fontSizeUnit.resolveValue(nodeContext2) && this.fontWeight.resolveValue(nodeContext) == textStyleData.fontWeight.resolveValue(nodeContext2)) {
            DataBindingExpression dataBindingExpression = this.letterSpacing;
            Long l2 = dataBindingExpression != null ? (Long) dataBindingExpression.resolveValue(nodeContext) : null;
            DataBindingExpression dataBindingExpression2 = textStyleData.letterSpacing;
            Long l = dataBindingExpression2 != null ? (Long) dataBindingExpression2.resolveValue(nodeContext2) : null;
            // Two absent letterSpacing values count as equal; one absent and one present do not.
            if (Intrinsics.areEqual(l2, l)) {
                Border border = textStyleData.border;
                Border border2 = this.border;
                // Both borders null counts as equal; exactly one null does not.
                if ((border2 != null ? border2.isEquivalentTo(border, nodeContext, nodeContext2) : border == null)
                        && ((Number) this.textColor.resolveValue(nodeContext)).intValue() == ((Number) textStyleData.textColor.resolveValue(nodeContext2)).intValue()) {
                    z = true;
                }
            }
        }
        return z;
    }

    public Integer hashCache;

    /**
     * Computed once and cached. The hash sums the member hashes, so it is order-insensitive:
     * member hashes 3 and 5 give the same total as 5 and 3. Overflow wraps silently.
     */
    public final int computeHash() {
        Number number = this.hashCache;
        if (number != null) {
            return number.intValue();
        }
        int hashCode = Reflection.getOrCreateKotlinClass(TextStyleData.class).hashCode();
        int hash = this.fontSize.hashCode() + hashCode + this.fontSizeUnit.hashCode() + this.fontWeight.hashCode() + (this.letterSpacing != null ? this.letterSpacing.hashCode() : 0) + (this.border != null ? this.border.computeHash() : 0) + this.textColor.hashCode();
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched from the app container on every call.
        return ((ModelSerializer) AppContainer.component.textStyleSerializer.getValue()).encodeValue(AppContainer.context, this);
    }
}

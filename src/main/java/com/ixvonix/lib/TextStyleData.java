/*
 * Text style whose properties are bound expressions, compared by their resolved values against
 * another style and hashed once on demand. isEquivalentTo resolves each side with its own
 * resolver, so two styles built from different expressions can still match. computeHash caches its
 * sum in hashCache, and toJson delegates to the serializer held by the app-wide component.
 */
package com.ixvonix.lib;

import android.graphics.Color;

import kotlin.jvm.internal.Reflection;
import org.json.JSONObject;

/**
 * Immutable text style. Only fontSizeUnit, fontWeight and textColor are null-checked here;
 * fontWeightValue and offset may be null and are handled as absent throughout.
 */
public final class TextStyleData implements JsonConvertible {

    public final DataBindingExpression fontSize;
    public final DataBindingExpression fontSizeUnit;
    public final DataBindingExpression fontWeight;
    public final DataBindingExpression fontWeightValue;
    public final Border offset;
    public final DataBindingExpression textColor;

    static {
        new ConstantExpression(SizeUnit.SP);
        new ConstantExpression(FontWeight.REGULAR);
        new ConstantExpression(Color.BLACK);
    }

    public TextStyleData(DataBindingExpression fontSize, DataBindingExpression fontSizeUnit,
            DataBindingExpression fontWeight, DataBindingExpression fontWeightValue,
            Border offset, DataBindingExpression textColor) {
        Intrinsics.checkNotNullParameter(fontSizeUnit, "fontSizeUnit");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        this.fontSize = fontSize;
        this.fontSizeUnit = fontSizeUnit;
        this.fontWeight = fontWeight;
        this.fontWeightValue = fontWeightValue;
        this.offset = offset;
        this.textColor = textColor;
    }

    /**
     * Returns false for a null other style; otherwise every property must match, checked in order
     * and stopping at the first mismatch.
     */
    public final boolean isEquivalentTo(TextStyleData textStyleData, NodeContext resolver, NodeContext otherResolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(otherResolver, "otherResolver");
        boolean equivalent = false;
        if (textStyleData == null) {
            return false;
        }
        // Font size compares as long values, while unit and weight are compared with ==, by
        // reference.
        if ((((Number) this.fontSize.resolveValue(resolver)).longValue() == ((Number) textStyleData.fontSize.resolveValue(otherResolver)).longValue()) && this.fontSizeUnit.resolveValue(resolver) == textStyleData.fontSizeUnit.resolveValue(otherResolver) && this.fontWeight.resolveValue(resolver) == textStyleData.fontWeight.resolveValue(otherResolver)) {
            DataBindingExpression fontWeightValue = this.fontWeightValue;
            // The weight expression resolves to a Long, or null when the expression is absent.
            Long thisWeight = fontWeightValue != null ? (Long) fontWeightValue.resolveValue(resolver) : null;
            DataBindingExpression otherFontWeightValue = textStyleData.fontWeightValue;
            Long otherWeight = otherFontWeightValue != null ? (Long) otherFontWeightValue.resolveValue(otherResolver) : null;
            // Two absent font weight values count as equal; one absent and one present do not.
            if (Intrinsics.areEqual(thisWeight, otherWeight)) {
                Border otherOffset = textStyleData.offset;
                Border thisOffset = this.offset;
                // Both offsets null counts as equal; exactly one null does not.
                if ((thisOffset != null ? thisOffset.isEquivalentTo(otherOffset, resolver, otherResolver) : otherOffset == null)
                        && ((Number) this.textColor.resolveValue(resolver)).intValue() == ((Number) textStyleData.textColor.resolveValue(otherResolver)).intValue()) {
                    equivalent = true;
                }
            }
        }
        return equivalent;
    }

    /**
     * Null until the first computeHash call; the fields are final, so the cached sum stays valid.
     */
    public Integer hashCache;

    public final int computeHash() {
        Number number = this.hashCache;
        if (number != null) {
            return number.intValue();
        }
        // The sum hashes the expression objects themselves, not their resolved values; absent
        // fontWeightValue or offset add 0, and the class's Kotlin hash seeds it.
        int hashCode = Reflection.getOrCreateKotlinClass(TextStyleData.class).hashCode();
        int hash = this.fontSize.hashCode() + hashCode + this.fontSizeUnit.hashCode() + this.fontWeight.hashCode() + (this.fontWeightValue != null ? this.fontWeightValue.hashCode() : 0) + (this.offset != null ? this.offset.computeHash() : 0) + this.textColor.hashCode();
        // Integer addition may overflow and wrap, which only changes the hash value.
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject toJson() {
        // Uses the global AppContainer context and serializer, not the resolvers passed to
        // isEquivalentTo.
        return ((ModelSerializer) AppContainer.component.textStyleSerializer.getValue()).encodeValue(AppContainer.context, this);
    }
}

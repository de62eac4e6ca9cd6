/*
 * Converts tab title style JSON to a TabBarStyle and back. parse reads eighteen keys: numbers,
 * colors, a string and enums go through JsonExpressions.readOptionalExpression with a type helper,
 * converter, validator and default, and the two nested objects go through parsers held by
 * component. toJson writes the same eighteen keys in the same order. serialize is the
 * JsonSerializer entry point and only casts and delegates to toJson. Validation on read is left to
 * the reader helpers, while write errors for the two enum keys are logged and skipped.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class TabTitleStyleJsonParser implements JsonParser, JsonSerializer {
    /**
     * Supplies cornersRadiusParser and edgeInsetsParser to both reading and writing, so the nested
     * objects use one format in both directions.
     */
    public final ComponentHolder component;

    public TabTitleStyleJsonParser(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    /**
     * Both arguments must be non-null. The result is a new TabBarStyle built from eighteen
     * properties, with defaults filled in only where this method supplies them.
     */
    @Override
    public final Object parse(JsonSource context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Object tabDefault = TabBarStyle.Companion;
        // Colors are read as strings and converted with STRING_TO_COLOR, and ALWAYS_VALID adds no
        // range check. The default is passed to the reader and is also used when the reader
        // returns null, a pattern every defaulted field below repeats.
        Expression activeBackgroundColor = JsonExpressions.readOptionalExpression(context, data, "active_background_color", Validators.TYPE_HELPER_COLOR, ValueRange.STRING_TO_COLOR, ErrorLogger.ALWAYS_VALID, TabTitleStyleDefaults.ACTIVE_BACKGROUND_COLOR_DEFAULT_VALUE);
        if (activeBackgroundColor == null) {
            activeBackgroundColor = TabTitleStyleDefaults.ACTIVE_BACKGROUND_COLOR_DEFAULT_VALUE;
        }
        // No default is given here, so activeFontWeight stays null when the key yields nothing.
        // The same holds for corner_radius, font_family, inactive_background_color,
        // inactive_font_weight and line_height.
        Expression activeFontWeight = JsonExpressions.readOptionalExpression(context, data, "active_font_weight", TabTitleStyleDefaults.TYPE_HELPER_ACTIVE_FONT_WEIGHT, ValueConverters.FONT_WEIGHT_FROM_STRING, ErrorLogger.ALWAYS_VALID, null);
        Expression activeTextColor = JsonExpressions.readOptionalExpression(context, data, "active_text_color", Validators.TYPE_HELPER_COLOR, ValueRange.STRING_TO_COLOR, ErrorLogger.ALWAYS_VALID, TabTitleStyleDefaults.ACTIVE_TEXT_COLOR_DEFAULT_VALUE);
        if (activeTextColor == null) {
            activeTextColor = TabTitleStyleDefaults.ACTIVE_TEXT_COLOR_DEFAULT_VALUE;
        }
        // Unlike the colors, the duration has its own validator, as do corner_radius, font_size,
        // item_spacing and line_height.
        Expression animationDuration = JsonExpressions.readOptionalExpression(context, data, "animation_duration", Validators.TYPE_HELPER_INT, ValueRange.NUMBER_TO_INT, TabTitleStyleDefaults.ANIMATION_DURATION_VALIDATOR, TabTitleStyleDefaults.ANIMATION_DURATION_DEFAULT_VALUE);
        if (animationDuration == null) {
            animationDuration = TabTitleStyleDefaults.ANIMATION_DURATION_DEFAULT_VALUE;
        }
        // animation_type is read as an enum through ANIMATION_TYPE_FROM_STRING, and its write side
        // is handled separately in toJson.
        Expression animationType = JsonExpressions.readOptionalExpression(context, data, "animation_type", TabTitleStyleDefaults.TYPE_HELPER_ANIMATION_TYPE, EnumParsers.ANIMATION_TYPE_FROM_STRING, ErrorLogger.ALWAYS_VALID, TabTitleStyleDefaults.ANIMATION_TYPE_DEFAULT_VALUE);
        if (animationType == null) {
            animationType = TabTitleStyleDefaults.ANIMATION_TYPE_DEFAULT_VALUE;
        }
        Expression cornerRadius = JsonExpressions.readOptionalExpression(context, data, "corner_radius", Validators.TYPE_HELPER_INT, ValueRange.NUMBER_TO_INT, TabTitleStyleDefaults.CORNER_RADIUS_VALIDATOR, null);
        // Nested corner radii come from the component's parser and may be null, with no fallback.
        CornersRadius cornersRadius = (CornersRadius) JsonUtils.readOptionalObject(context, data, "corners_radius", this.component.cornersRadiusParser);
        // font_family is the only string field; it uses IDENTITY_CONVERTER and STRING_VALIDATOR
        // instead of a numeric conversion.
        Expression fontFamily = JsonExpressions.readOptionalExpression(context, data, "font_family", Validators.TYPE_HELPER_STRING, ErrorLogger.IDENTITY_CONVERTER, ErrorLogger.STRING_VALIDATOR, null);
        Expression fontSize = JsonExpressions.readOptionalExpression(context, data, "font_size", Validators.TYPE_HELPER_INT, ValueRange.NUMBER_TO_INT, TabTitleStyleDefaults.FONT_SIZE_VALIDATOR, TabTitleStyleDefaults.FONT_SIZE_DEFAULT_VALUE);
        if (fontSize == null) {
            fontSize = TabTitleStyleDefaults.FONT_SIZE_DEFAULT_VALUE;
        }
        // Like animation_type, the unit is an enum read from its string and written by its own
        // branch in toJson.
        Expression fontSizeUnit = JsonExpressions.readOptionalExpression(context, data, "font_size_unit", TabTitleStyleDefaults.TYPE_HELPER_FONT_SIZE_UNIT, EnumParsers.SIZE_UNIT_FROM_STRING, ErrorLogger.ALWAYS_VALID, TabTitleStyleDefaults.FONT_SIZE_UNIT_DEFAULT_VALUE);
        if (fontSizeUnit == null) {
            fontSizeUnit = TabTitleStyleDefaults.FONT_SIZE_UNIT_DEFAULT_VALUE;
        }
        Expression fontWeight = JsonExpressions.readOptionalExpression(context, data, "font_weight", TabTitleStyleDefaults.TYPE_HELPER_FONT_WEIGHT, ValueConverters.FONT_WEIGHT_FROM_STRING, ErrorLogger.ALWAYS_VALID, TabTitleStyleDefaults.FONT_WEIGHT_DEFAULT_VALUE);
        if (fontWeight == null) {
            fontWeight = TabTitleStyleDefaults.FONT_WEIGHT_DEFAULT_VALUE;
        }
        Expression inactiveBackgroundColor = JsonExpressions.readOptionalExpression(context, data, "inactive_background_color", Validators.TYPE_HELPER_COLOR, ValueRange.STRING_TO_COLOR, ErrorLogger.ALWAYS_VALID, null);
        Expression inactiveFontWeight = JsonExpressions.readOptionalExpression(context, data, "inactive_font_weight", TabTitleStyleDefaults.TYPE_HELPER_INACTIVE_FONT_WEIGHT, ValueConverters.FONT_WEIGHT_FROM_STRING, ErrorLogger.ALWAYS_VALID, null);
        Expression inactiveTextColor = JsonExpressions.readOptionalExpression(context, data, "inactive_text_color", Validators.TYPE_HELPER_COLOR, ValueRange.STRING_TO_COLOR, ErrorLogger.ALWAYS_VALID, TabTitleStyleDefaults.INACTIVE_TEXT_COLOR_DEFAULT_VALUE);
        if (inactiveTextColor == null) {
            inactiveTextColor = TabTitleStyleDefaults.INACTIVE_TEXT_COLOR_DEFAULT_VALUE;
        }
        Expression itemSpacing = JsonExpressions.readOptionalExpression(context, data, "item_spacing", Validators.TYPE_HELPER_INT, ValueRange.NUMBER_TO_INT, TabTitleStyleDefaults.ITEM_SPACING_VALIDATOR, TabTitleStyleDefaults.ITEM_SPACING_DEFAULT_VALUE);
        if (itemSpacing == null) {
            itemSpacing = TabTitleStyleDefaults.ITEM_SPACING_DEFAULT_VALUE;
        }
        // letter_spacing is the only double; it is converted with NUMBER_TO_DOUBLE and not
        // range-checked.
        Expression letterSpacing = JsonExpressions.readOptionalExpression(context, data, "letter_spacing", Validators.TYPE_HELPER_DOUBLE, ValueRange.NUMBER_TO_DOUBLE, ErrorLogger.ALWAYS_VALID, TabTitleStyleDefaults.LETTER_SPACING_DEFAULT_VALUE);
        if (letterSpacing == null) {
            letterSpacing = TabTitleStyleDefaults.LETTER_SPACING_DEFAULT_VALUE;
        }
        Expression lineHeight = JsonExpressions.readOptionalExpression(context, data, "line_height", Validators.TYPE_HELPER_INT, ValueRange.NUMBER_TO_INT, TabTitleStyleDefaults.LINE_HEIGHT_VALIDATOR, null);
        // Unlike corners_radius, paddings falls back to PADDINGS_DEFAULT_VALUE when the reader
        // returns null.
        EdgeInsets paddings = (EdgeInsets) JsonUtils.readOptionalObject(context, data, "paddings", this.component.edgeInsetsParser);
        if (paddings == null) {
            paddings = TabTitleStyleDefaults.PADDINGS_DEFAULT_VALUE;
        }
        // This check can fail only if the default itself is null, because either a parsed value or
        // the fallback has been assigned above.
        Intrinsics.checkNotNullExpressionValue(paddings, "JsonPropertyParser.readO\u2026?: PADDINGS_DEFAULT_VALUE");
        // Arguments are positional, so a new property must be inserted here at its matching
        // position and also written in toJson.
        return new TabBarStyle(
                activeBackgroundColor,
                activeFontWeight,
                activeTextColor,
                animationDuration,
                animationType,
                cornerRadius,
                cornersRadius,
                fontFamily,
                fontSize,
                fontSizeUnit,
                fontWeight,
                inactiveBackgroundColor,
                inactiveFontWeight,
                inactiveTextColor,
                itemSpacing,
                letterSpacing,
                lineHeight,
                paddings
        );
    }

    /**
     * Any object other than a TabBarStyle fails the cast with ClassCastException.
     */
    @Override
    public final JSONObject serialize(JsonSource context, Object obj) {
        return toJson(context, (TabBarStyle) obj);
    }

    /**
     * Writes keys in the order parse reads them. Null fields are handed to the write helpers as
     * they are, and those helpers decide whether such a key appears.
     */
    public final JSONObject toJson(JsonSource context, TabBarStyle value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject result = new JSONObject();
        // Colors and font weights go through COLOR_TO_STRING and FONT_WEIGHT_TO_STRING, the
        // write-side counterparts of the converters parse uses.
        JsonExpressions.writeConvertedExpression(context, result, "active_background_color", value.activeBackgroundColor, ValueRange.COLOR_TO_STRING);
        JsonExpressions.writeConvertedExpression(context, result, "active_font_weight", value.activeFontWeight, ValueConverters.FONT_WEIGHT_TO_STRING);
        JsonExpressions.writeConvertedExpression(context, result, "active_text_color", value.activeTextColor, ValueRange.COLOR_TO_STRING);
        // Plain numbers and strings are written without conversion.
        JsonExpressions.writeExpression(context, result, "animation_duration", value.animationDuration);
        Expression animationType = value.animationType;
        // A null animationType writes nothing for this key.
        if (animationType != null) {
            Object raw = animationType.rawValue();
            try {
                // An expression still to be evaluated is stored in its raw form. A fixed value
                // must be a TabAnimationType, and its value string is written instead.
                if (animationType instanceof EvaluableExpression) {
                    result.put("animation_type", raw);
                } else {
                    TabAnimationType value2 = (TabAnimationType) raw;
                    Intrinsics.checkNotNullParameter(value2, "value");
                    result.put("animation_type", value2.value);
                }
            } catch (JSONException e) {
                // A failed put is logged through the context's logger and the key is left out, so
                // the rest of the object is still written.
                context.getLogger().logError(e);
            }
        }
        JsonExpressions.writeExpression(context, result, "corner_radius", value.cornerRadius);
        JsonUtils.writeObject(context, result, "corners_radius", value.cornersRadius, this.component.cornersRadiusParser);
        JsonExpressions.writeExpression(context, result, "font_family", value.fontFamily);
        JsonExpressions.writeExpression(context, result, "font_size", value.fontSize);
        // Same pattern as animation_type: raw form for an evaluable expression, otherwise the
        // SizeUnit's value string.
        Expression fontSizeUnit = value.fontSizeUnit;
        if (fontSizeUnit != null) {
            Object raw = fontSizeUnit.rawValue();
            try {
                if (fontSizeUnit instanceof EvaluableExpression) {
                    result.put("font_size_unit", raw);
                } else {
                    SizeUnit value2 = (SizeUnit) raw;
                    Intrinsics.checkNotNullParameter(value2, "value");
                    result.put("font_size_unit", value2.value);
                }
            } catch (JSONException e) {
                context.getLogger().logError(e);
            }
        }
        JsonExpressions.writeConvertedExpression(context, result, "font_weight", value.fontWeight, ValueConverters.FONT_WEIGHT_TO_STRING);
        JsonExpressions.writeConvertedExpression(context, result, "inactive_background_color", value.inactiveBackgroundColor, ValueRange.COLOR_TO_STRING);
        JsonExpressions.writeConvertedExpression(context, result, "inactive_font_weight", value.inactiveFontWeight, ValueConverters.FONT_WEIGHT_TO_STRING);
        JsonExpressions.writeConvertedExpression(context, result, "inactive_text_color", value.inactiveTextColor, ValueRange.COLOR_TO_STRING);
        JsonExpressions.writeExpression(context, result, "item_spacing", value.itemSpacing);
        JsonExpressions.writeExpression(context, result, "letter_spacing", value.letterSpacing);
        JsonExpressions.writeExpression(context, result, "line_height", value.lineHeight);
        // Paddings are written with the same edge-insets parser that parse reads them with.
        JsonUtils.writeObject(context, result, "paddings", value.paddings, this.component.edgeInsetsParser);
        return result;
    }
}

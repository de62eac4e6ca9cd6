/*
 * Parses a color value from JSON. resolve reads the "value" field of the data against the
 * template's value, using the color type helper and the string-to-color-int conversion, and wraps
 * the resulting expression in a ParsedColor. parse is the JsonValueParser entry point: it casts
 * the template to ColorData, so another template type throws ClassCastException.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorValueParser implements JsonValueParser {

    public static ParsedColor resolve(JsonSource jsonSource, ColorData colorData, JSONObject jSONObject) throws JSONException {
        Checks.checkNotNullParameter(jsonSource, "context");
        Checks.checkNotNullParameter(colorData, "template");
        Checks.checkNotNullParameter(jSONObject, "data");
        ValueExpression resolveExpression = JsonExpressions.resolveExpression(jsonSource, colorData.value, jSONObject, "value", TypeHelpers.TYPE_HELPER_COLOR, ValueRange.STRING_TO_COLOR_INT);
        Checks.checkNotNullExpressionValue(resolveExpression, "resolveExpression(contex\u2026LOR, STRING_TO_COLOR_INT)");
        return new ParsedColor(resolveExpression);
    }

    @Override // com.ixvonix.lib.JsonValueParser
    public final Object parse(JsonSource jsonSource, JsonTemplate jsonTemplate, JSONObject jSONObject) throws JSONException {
        return resolve(jsonSource, (ColorData) jsonTemplate, jSONObject);
    }
}

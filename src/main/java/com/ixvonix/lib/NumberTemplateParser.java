package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a NumberValue from the "value" key, read as a double.
 */
public final class NumberTemplateParser implements JsonValueParser {

    /**
     * Parse a [NumberValue] from JSON.
     *
     * @param context The json context.
     * @param template The [JsonSourceWrapper] value.
     * @param data The json data.
     * @return The parsed [NumberValue].
     */
    public static NumberValue parseNumber(
            JsonContext context, JsonSourceWrapper template, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");
        // Resolved against template.source rather than the template itself. The check below fails
        // if the resolver returns null.
        var e = ExpressionResolver.resolveExpression(context, template.source, data, "value", DefaultInstances.doubleType, ValueRange.NUMBER_TO_DOUBLE);
        Intrinsics.checkNotNullExpressionValue(e, "resolveExpression(contex…DOUBLE, NUMBER_TO_DOUBLE)");
        return new NumberValue(e);
    }

    @Override
    public final Object parse(JsonContext context, MarkerInterface2 template, JSONObject data) throws JSONException {
        // A template that is not a JsonSourceWrapper throws ClassCastException.
        return parseNumber(context, (JsonSourceWrapper) template, data);
    }
}

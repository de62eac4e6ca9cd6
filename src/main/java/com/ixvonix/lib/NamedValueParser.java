/*
 * Builds a LongValue from a JSON object. It resolves the "name" field as a string and the "value"
 * field through NUMBER_TO_INT using the template's entries, then widens the number with longValue.
 * The generic resolve override casts the template to NamedValueTemplate and delegates, so any
 * other template type throws ClassCastException.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedValueParser implements JsonValueParser {
    public static LongValue parseNamedValue(JsonSource context, NamedValueTemplate template, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");
        Object resolve = JsonFieldResolver.resolve(template.name, data, "name", ErrorLogger.STRING_HELPER, ErrorLogger.DEFAULT_VALIDATOR);
        // Both resolved values must be non-null; a null fails here before any cast or conversion
        // happens.
        Intrinsics.checkNotNullExpressionValue(resolve, "resolve(context, template.name, data, \"name\")");
        String name = (String) resolve;
        Object resolve2 = JsonFieldResolver.resolve(template.value, data, "value", NumberConverters.NUMBER_TO_INT, ErrorLogger.DEFAULT_VALIDATOR);
        Intrinsics.checkNotNullExpressionValue(resolve2, "resolve(context, templat\u2026, \"value\", NUMBER_TO_INT)");
        return new LongValue(name, ((Number) resolve2).longValue());
    }

    @Override
    public final Object resolve(JsonSource context, EntityTemplate template, JSONObject data) throws JSONException {
        return parseNamedValue(context, (NamedValueTemplate) template, data);
    }
}

/*
 * Builds a StringValue from JSON by resolving the template's value field against the data under
 * the key "value", using the string type helper.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringValueParser implements JsonValueParser {

    @Override
    public final Object parse(JsonSource jsonSource, MarkerInterface2 markerInterface2, JSONObject json) throws JSONException {
        // The marker must be a StringValueTemplate; any other type makes this cast throw
        // ClassCastException.
        return parseValue(jsonSource, (StringValueTemplate) markerInterface2, json);
    }

    public static StringValue parseValue(JsonSource context, StringValueTemplate template, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");

        Prefs helper = Validators.TYPE_HELPER_STRING;

        // The resolved Expression is wrapped as it is in the returned StringValue.
        Expression resolveExpression = ExpressionResolver.resolveExpression(
                context,
                template.value,
                data,
                "value",
                helper
        );
        Intrinsics.checkNotNullExpressionValue(resolveExpression, "resolveExpression(contex\u2026lue\", TYPE_HELPER_STRING)");
        return new StringValue(resolveExpression);
    }
}

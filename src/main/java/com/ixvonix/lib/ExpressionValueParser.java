/*
 * Reads the "value" key of a JSON object as a URI-typed expression, passing the context and the
 * template's own value to TemplateParsing.resolveExpression, and wraps the result in a
 * ParsedValue. parse is the interface entry; it casts the parent to ValueTemplate and delegates.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpressionValueParser implements JsonValueParser {
    public static ParsedValue deserialize(JsonSource json, ValueTemplate template, JSONObject data)
            throws JSONException {
        Intrinsics.checkNotNullParameter(json, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");
        TypeHelper typeHelper = Validators.TYPE_HELPER_URI;
        ValueRange converter = ValueRange.ANY_TO_URI;
        Expression resolvedExpression = TemplateParsing.resolveExpression(json, template.value, data, "value",
                typeHelper, converter);
        // A null result from resolveExpression stops here instead of being wrapped.
        Intrinsics.checkNotNullExpressionValue(resolvedExpression, "resolveExpression(contex…E_HELPER_URI, ANY_TO_URI)");
        return new ParsedValue(resolvedExpression);
    }

    @Override
    public final Object parse(JsonSource json, MarkerInterface2 parent, JSONObject data) throws JSONException {
        return deserialize(json, (ValueTemplate) parent, data);
    }
}

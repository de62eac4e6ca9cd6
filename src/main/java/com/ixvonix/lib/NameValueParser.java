/*
 * Builds a NameValuePair from JSON by resolving the template's primary part under the name key and
 * its secondary part under the value key. Both results are checked for null and cast to String.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class NameValueParser implements JsonValueParser {
    public static NameValuePair resolveTemplate(JsonContext context, ResultJsonSource template, JSONObject data) throws JSONException {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(template, "template");
        Checks.checkNotNullParameter(data, "data");
        Object resolve = Resolvers.resolve(template.primary, data, "name", ErrorLogger.readerFunction, ErrorLogger.dispatcher);
        Checks.checkNotNullExpressionValue(resolve, "resolve(context, template.name, data, \"name\")");
        String str = (String) resolve;
        // Name is resolved before value, so a failure on name throws before value is read.
        Object value = Resolvers.resolve(template.secondary, data, "value", ErrorLogger.readerFunction, ErrorLogger.dispatcher);
        Checks.checkNotNullExpressionValue(value, "resolve(context, template.value, data, \"value\")");
        return new NameValuePair(str, (String) value);
    }

    @Override
    public final Object parse(JsonContext context, Header template, JSONObject data) throws JSONException {
        // The header must be a ResultJsonSource, or the cast throws.
        return resolveTemplate(context, (ResultJsonSource) template, data);
    }
}

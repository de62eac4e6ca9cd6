/*
 * Builds a NumberVariable from JSON through its template. The name is resolved from the "name"
 * key, and the value from the "value" key using the NUMBER_TO_DOUBLE conversion. Errors raised by
 * ValueResolver.resolve propagate to the caller. The interface's parse method casts the template
 * and delegates here.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class NumberVariableParser implements JsonValueParser {
    public static NumberVariable parseTemplate(JsonContext context, NumberVariableTemplate template, JSONObject data) throws JSONException {
        dq0.j(context, "context");
        dq0.j(template, "template");
        dq0.j(data, "data");
        // The name resolves from the template's primary field and the "name" key and is then used
        // as a String.
        Object orElseThrow = ValueResolver.resolve(template.primary, data, "name", MediaSaver.d, MediaSaver.b);
        dq0.i(orElseThrow, "resolve(context, template.name, data, \"name\")");
        String str = (String) orElseThrow;
        // Any numeric result is stored as a double; for example, a resolved 3 becomes 3.0.
        Object orElseThrow2 = ValueResolver.resolve(template.secondary, data, "value", ValueRange.NUMBER_TO_DOUBLE, MediaSaver.b);
        dq0.i(orElseThrow2, "resolve(context, templat\u2026value\", NUMBER_TO_DOUBLE)");
        return new NumberVariable(str, ((Number) orElseThrow2).doubleValue());
    }

    @Override
    public final Object parse(JsonContext jsonContext, MarkerInterface2 hs, JSONObject jSONObject) throws JSONException {
        return parseTemplate(jsonContext, (NumberVariableTemplate) hs, jSONObject);
    }
}

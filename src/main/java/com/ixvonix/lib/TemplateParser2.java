/*
 * Builds a NamedArray by resolving a NamedArrayTemplate's name and value fields against a JSON
 * data object. parse is the generic JsonValueParser entry: it casts the template and hands off to
 * parseTemplate.
 */
package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateParser2 implements JsonValueParser {
    /**
     * Resolves both fields against data; the not-null checks throw if either resolves to null.
     */
    public static NamedArray parseTemplate(JsonSource context, NamedArrayTemplate template, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(data, "data");
        // Each field is resolved with its own key string and the shared default reader and
        // validator. The name is resolved before the value.
        Object name = TemplateResolver.resolve(template.name, data, "name", ErrorLogger.DEFAULT_READER, ErrorLogger.DEFAULT_VALIDATOR);
        Intrinsics.checkNotNullExpressionValue(name, "resolve(context, template.name, data, \"name\")");
        // A resolved name that is not a String throws ClassCastException here, before the value is
        // resolved.
        String str = (String) name;
        Object value = TemplateResolver.resolve(template.value, data, "value", ErrorLogger.DEFAULT_READER, ErrorLogger.DEFAULT_VALIDATOR);
        Intrinsics.checkNotNullExpressionValue(value, "resolve(context, template.value, data, \"value\")");
        // The value must be a JSONArray, otherwise the cast throws.
        return new NamedArray(str, (JSONArray) value);
    }

    @Override // com.ixvonix.lib.JsonValueParser
    public final Object parse(JsonSource context, MarkerInterface2 template, JSONObject data) throws JSONException {
        // Any template that is not a NamedArrayTemplate fails this cast with ClassCastException.
        return parseTemplate(context, (NamedArrayTemplate) template, data);
    }
}

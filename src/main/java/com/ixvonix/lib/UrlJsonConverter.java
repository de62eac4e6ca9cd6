/*
 * Reads and writes URL templates as JSON objects with type "url" and a value field. parseUrl
 * validates its arguments, derives a context and reads value as a field template, passing in the
 * parent's value when a parent is given; the parse override always passes no parent. toJson writes
 * the type tag and then the value converted back to a string.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlJsonConverter implements JsonValueSerializer, JsonTemplateParser {
    public static UrlTemplateData parseUrl(JsonContext context, UrlTemplateData parent, JSONObject data) throws JSONException {
        boolean argumentsValid = StateUtil.validateArguments(context, "context", data, "data");
        JsonContext derivedContext = AppUtils.deriveContext(context);
        // The validation result is passed on to readFieldTemplate rather than stopping the parse
        // here.
        return new UrlTemplateData(BaseDecoder.readFieldTemplate(derivedContext, data, "value", DefaultInstances.URL_TYPE, argumentsValid, parent != null ? parent.value : null, ValueRange.TO_URL, MediaSaver.URL_CHECK));
    }

    public static JSONObject toJson(JsonContext context, UrlTemplateData value) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(value, "value");
        JSONObject jSONObject = new JSONObject();
        PictureQueries.putValue(context, jSONObject, "type", "url");
        BaseDecoder.writeFieldTemplate(value.value, ValueRange.URL_TO_STRING, context, "value", jSONObject);
        return jSONObject;
    }

    @Override
    public final JsonTemplate parse(JsonContext context, JSONObject data) throws JSONException {
        return parseUrl(context, (UrlTemplateData) null, data);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        return toJson(context, (UrlTemplateData) value);
    }
}

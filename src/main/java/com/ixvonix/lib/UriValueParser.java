/*
 * Converts URL values to and from JSON objects. Parsing reads the value field as an expression
 * converted with the shared URI converter and wraps it in a UrlValue. Serializing writes type url
 * plus the value: the raw value for plain expressions, or the Uri's string otherwise. The parse
 * and serialize overrides forward to these two static methods.
 */
package com.ixvonix.lib;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class UriValueParser implements JsonDeserializer, JsonParser {
    public static UrlValue parseUriValue(ParsingContext context, JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        return new UrlValue(JsonExpressions.readExpression(context, jSONObject, "value", DefaultInstances.uriConverter, TypeHelpers.URI, ErrorLogger.DEFAULT));
    }

    public static JSONObject serializeUriValue(ParsingContext context, UrlValue value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject jSONObject = new JSONObject();
        JsonUtils.writeField(context, jSONObject, "type", "url");
        DataBindingExpression dataBindingExpression = value.value;
        Object rawValue = dataBindingExpression.rawValue();
        try {
            // For a non-plain expression the raw value is cast to Uri and written as its string
            // form.
            if (!(dataBindingExpression instanceof PlainExpression)) {
                Uri uriValue = (Uri) rawValue;
                Intrinsics.checkNotNullParameter(uriValue, "uri");
                String uri = uriValue.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
                jSONObject.put("value", uri);
            } else {
                jSONObject.put("value", rawValue);
            }
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
        return jSONObject;
    }

    @Override
    public Object parse(ParsingContext context, JSONObject jSONObject) throws JSONException {
        return parseUriValue(context, jSONObject);
    }

    @Override
    public JSONObject serialize(ParsingContext context, Object value) {
        return serializeUriValue(context, (UrlValue) value);
    }
}

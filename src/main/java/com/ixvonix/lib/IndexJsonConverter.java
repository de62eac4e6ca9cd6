/*
 * Reads and writes an index value as a JSON object with type "index" and an integer value field.
 * Parsing reads value through JsonFieldHelpers.readField with the integer type, the TO_INT
 * converter and AdHelper.INDEX_CHECK, then wraps the result in an IndexTypedValue. Writing puts
 * the type tag first and then the value.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndexJsonConverter implements JsonValueSerializer, JsonValueParser {
    public static IndexTypedValue parseIndex(JsonContext context, JSONObject data) throws JSONException {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(data, "data");
        return new IndexTypedValue(JsonFieldHelpers.readField(context, data, "value", DefaultInstances.INTEGER_TYPE, ValueRange.TO_INT, AdHelper.INDEX_CHECK));
    }

    public static JSONObject toJson(JsonContext context, IndexTypedValue value) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(value, "value");
        JSONObject jSONObject = new JSONObject();
        // parseIndex reads only value, so this tag is never checked when parsing here.
        PictureQueries.putValue(context, jSONObject, "type", "index");
        JsonFieldHelpers.writeField(context, jSONObject, "value", value.value);
        return jSONObject;
    }

    @Override
    public final Object parse(JsonContext context, JSONObject data) throws JSONException {
        return parseIndex(context, data);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        return toJson(context, (IndexTypedValue) value);
    }
}

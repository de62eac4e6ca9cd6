/*
 * Converts a Resolution to and from a JSON object holding integer height and width plus a type
 * field fixed to resolution.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResolutionJsonConverter implements JsonParser, JsonSerializer {
    public static JSONObject serializeResolution(JsonSource jsonSource, Resolution resolution) {
        Checks.checkNotNullParameter(jsonSource, "context");
        Checks.checkNotNullParameter(resolution, "value");
        JSONObject jSONObject = new JSONObject();
        JsonParsing.writeField(jsonSource, jSONObject, "height", resolution.height);
        JsonUtils.putValue(jsonSource, jSONObject, "type", "resolution");
        JsonParsing.writeField(jsonSource, jSONObject, "width", resolution.width);
        return jSONObject;
    }

    @Override
    public final Object deserialize(JsonSource jsonSource, JSONObject jSONObject) throws JSONException {
        Checks.checkNotNullParameter(jsonSource, "context");
        Checks.checkNotNullParameter(jSONObject, "data");
        // Each dimension goes through TO_INT and the INTEGER range, then its own HEIGHT_CHECK or
        // WIDTH_CHECK; the type field is never read back.
        return new Resolution(JsonParsing.readField(jsonSource, jSONObject, "height", Validators.TO_INT, ValueRange.INTEGER, JsonUtils.HEIGHT_CHECK), JsonParsing.readField(jsonSource, jSONObject, "width", Validators.TO_INT, ValueRange.INTEGER, JsonUtils.WIDTH_CHECK));
    }

    @Override
    public final JSONObject serialize(JsonSource jsonSource, Object obj) {
        // A non-Resolution argument fails the cast before any field is written.
        return serializeResolution(jsonSource, (Resolution) obj);
    }
}

/*
 * Converts between JSON and NameValuePair for the "string" type. parse requires both the name and
 * value keys, and serialize writes name, a fixed type tag and value.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringPairConverter implements JsonDeserializer, JsonParser {
    public static NameValuePair parseNameValue(JsonContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Object name = data.opt("name");
        Object nullValue = JSONObject.NULL;
        Object value = null;
        // JSONObject.NULL counts as absent, so {"name": null} fails through
        // ParsingErrors.missingValue just as a missing key does.
        if (name == nullValue) {
            name = null;
        }
        if (name == null) {
            throw ParsingErrors.missingValue("name", data);
        }
        // The cast throws ClassCastException for a non-string, for example the number 5 stored
        // under name.
        String str = (String) name;
        Object rawValue = data.opt("value");
        if (rawValue != nullValue) {
            value = rawValue;
        }
        if (value == null) {
            throw ParsingErrors.missingValue("value", data);
        }
        String str2 = (String) value;
        return new NameValuePair(str, str2);
    }

    public static JSONObject writeNameValue(JsonContext context, NameValuePair value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject jSONObject = new JSONObject();
        JsonUtils.putJsonValue(context, jSONObject, "name", value.name);
        // The type key is written here but parseNameValue ignores it.
        JsonUtils.putJsonValue(context, jSONObject, "type", "string");
        JsonUtils.putJsonValue(context, jSONObject, "value", value.value);
        return jSONObject;
    }

    @Override
    public final Object parse(JsonContext context, JSONObject data) throws JSONException {
        return parseNameValue(context, data);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        return writeNameValue(context, (NameValuePair) value);
    }
}

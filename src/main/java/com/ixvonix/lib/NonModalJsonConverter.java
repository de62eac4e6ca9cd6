/*
 * Converts SourceProvider2 values to and from JSON for the non-modal case. Serializing writes only
 * a type field set to non_modal. Parsing ignores the object's contents and returns a fresh
 * SourceProvider2.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class NonModalJsonConverter implements JsonDeserializer, JsonParser {
    public static JSONObject encodeNonModal(JsonContext context, SourceProvider2 value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject result = new JSONObject();
        JsonUtils.write(context, result, "type", "non_modal");
        return result;
    }

    @Override
    public final Object parse(JsonContext context, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SourceProvider2();
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object obj) {
        // The cast throws ClassCastException when obj is not a SourceProvider2.
        return encodeNonModal(context, (SourceProvider2) obj);
    }
}

/*
 * Parser and serializer for the wrap_content size kind, which has no fields. Parsing ignores the
 * JSON and returns a new WrapContentSizeData. Writing produces JSON with only a type field set to
 * "wrap_content".
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class WrapContentSize implements JsonParser, TemplateParser {

    public static JSONObject toJson(JsonSource context, WrapContentSizeData value) {
        Intrinsics.j(context, "context");
        Intrinsics.j(value, "value");
        JSONObject json = new JSONObject();
        PictureQueries.write(context, json, "type", "wrap_content");
        return json;
    }

    @Override
    public final JsonTemplate parseTemplate(JsonSource context, JSONObject jSONObject) {
        Intrinsics.j(context, "context");
        return new WrapContentSizeData();
    }

    /**
     * obj must be a WrapContentSizeData, or the cast throws ClassCastException.
     */
    @Override
    public final JSONObject toJson(JsonSource vm, Object obj) {
        return toJson(vm, (WrapContentSizeData) obj);
    }
}

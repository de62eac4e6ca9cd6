/*
 * Reads and writes the clear_focus action. Parsing ignores the JSON contents and returns a new
 * empty ClearFocusData on each call, and serialising writes only a type field. A round trip
 * therefore keeps nothing beyond the action's kind.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ClearFocusAction implements JsonDeserializer, ValueParser {
    public static JSONObject buildClearFocusJson(JsonContext context, ClearFocusData value) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(value, "value");
        JSONObject jSONObject = new JSONObject();
        PictureQueries.writeValue(context, jSONObject, "type", "clear_focus");
        return jSONObject;
    }

    @Override
    public final MarkerInterface2 parseValue(JsonContext context, JSONObject data) {
        Checks.checkNotNullParameter(context, "context");
        return new ClearFocusData();
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        return buildClearFocusJson(jsonContext, (ClearFocusData) obj);
    }
}

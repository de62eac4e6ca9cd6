/*
 * Converts hide_tooltip actions between JSON and HideTooltipValue. Parsing reads a validated id
 * field, and serializing writes the id plus a fixed type field. The interface methods parse and
 * serialize delegate to the static fromJson and toJson.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class HideTooltipAction implements JsonDeserializer, JsonParser{
    public static HideTooltipValue fromJson(JsonContext context, JSONObject data) throws JSONException {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(data, "data");
        // Validation of the id and reporting of errors are left to JsonParsing.parseString, using
        // the id validator.
        return new HideTooltipValue(JsonParsing.parseString(context, data, "id", Validators.idValidator, ErrorLogger.readerFunction, ErrorLogger.dispatcher));
    }

    public static JSONObject toJson(JsonContext context, HideTooltipValue value) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(value, "value");
        JSONObject jSONObject = new JSONObject();
        JsonParsing.writeString(context, jSONObject, "id", value.id);
        JsonUtils.putString(context, jSONObject, "type", "hide_tooltip");
        return jSONObject;
    }

    @Override
    public final Object parse(JsonContext vm, JSONObject object) throws JSONException {
        return HideTooltipAction.fromJson(vm, object);
    }

    @Override
    public final JSONObject serialize(JsonContext vm, Object o2) {
        // The object must be a HideTooltipValue, or the cast throws.
        return HideTooltipAction.toJson(vm, (HideTooltipValue)o2);
    }
}

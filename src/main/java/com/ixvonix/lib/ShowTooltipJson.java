/*
 * Converts show-tooltip actions to and from JSON. fromJson reads a required string id expression
 * and an optional boolean multiple expression, passing no default for the latter. toJson writes
 * both fields back together with the type tag "show_tooltip". The deserialize and serialize
 * overrides forward to these statics.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShowTooltipJson implements JsonParser, JsonSerializer {
    public static ShowTooltipAction fromJson(JsonSource context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        // id is required and validated as a string, and problems are reported through the shared
        // logger.
        Expression idExpression = JsonParsing.readExpression(context, data, "id", Validators.stringType, ErrorLogger.defaultValidator, ErrorLogger.logger);
        // multiple is optional. Its value is coerced to a boolean by the coercer passed in, and
        // null is the last argument.
        Expression multipleExpression = JsonParsing.readOptionalExpression(context, data, "multiple", Validators.booleanType, EnumConverter.BooleanCoercer, ErrorLogger.logger, null);
        return new ShowTooltipAction(idExpression, multipleExpression);
    }

    public static JSONObject toJson(JsonSource context, ShowTooltipAction value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        JsonParsing.writeExpression(context, json, "id", value.id);
        // value.multiple may be null when the source JSON omitted it, and it is passed to
        // writeExpression as it is.
        JsonParsing.writeExpression(context, json, "multiple", value.multiple);
        PictureQueries.writeValue(context, json, "type", "show_tooltip");
        return json;
    }

    @Override
    public final Object deserialize(JsonSource jsonSource, JSONObject jsonObject) throws JSONException {
        return fromJson(jsonSource, jsonObject);
    }

    @Override
    public final JSONObject serialize(JsonSource context, Object value) {
        return toJson(context, (ShowTooltipAction) value);
    }
}

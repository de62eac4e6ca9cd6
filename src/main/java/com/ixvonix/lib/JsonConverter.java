/*
 * Turns a ResolvableEntity's pivot and rotation back into a JSON object. The untyped serialize
 * casts its value and hands off to the typed one. That method builds each pivot object through
 * writePivot and adds the rotation expression unchanged.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Writes a view's transform as JSON: pivot_x and pivot_y (each fixed, "pivot-fixed" with a unit and
 * an optional value, or relative, "pivot-percentage" with its value) and the rotation, when given.
 */
public final class JsonConverter implements JsonDeserializer {

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        return serialize(context, (ResolvableEntity) value);
    }

    public JSONObject serialize(JsonContext context, ResolvableEntity value) {
        JSONObject json = new JSONObject();
        JsonUtils.putJsonValue(context, json, "pivot_x", writePivot(context, value.pivotX));
        JsonUtils.putJsonValue(context, json, "pivot_y", writePivot(context, value.pivotY));
        AppContainer.writeExpression(context, json, "rotation", value.rotation, raw -> raw);
        return json;
    }

    private static JSONObject writePivot(JsonContext context, DimensionValue pivot) {
        JSONObject json = new JSONObject();
        // Any pivot other than FixedDimension takes the percentage branch, so the cast there
        // depends on the two being the only kinds passed in.
        if (pivot instanceof FixedDimension) {
            FixedDimensionData fixed = ((FixedDimension) pivot).value;
            JsonUtils.putJsonValue(context, json, "type", "pivot-fixed");
            // The unit is written as the SizeUnit's value field rather than the object itself,
            // while the other expressions pass their raw value through unchanged.
            AppContainer.writeExpression(context, json, "unit", fixed.unit, unit -> ((SizeUnit) unit).value);
            AppContainer.writeExpression(context, json, "value", fixed.value, raw -> raw);
        } else {
            JsonUtils.putJsonValue(context, json, "type", "pivot-percentage");
            AppContainer.writeExpression(context, json, "value", ((RelativeDimension) pivot).value.expression, raw -> raw);
        }
        return json;
    }
}

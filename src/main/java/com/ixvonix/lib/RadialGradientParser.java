/*
 * Turns a RadialGradientData into a radial gradient background's JSON object. serialize casts the
 * value and passes it to toJson, which writes both centers through writeCenter and the radius
 * through writeRadius; each picks "fixed" or "relative" by the object's class. Expression fields
 * go through AppContainer.writeExpression with a lambda that maps a constant to its JSON form.
 */
package com.ixvonix.lib;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes a radial gradient background as JSON ("radial_gradient"): center_x and center_y (fixed, a
 * unit and a value, or relative, a fraction), the colours (#AARRGGBB) and the radius (fixed, a unit
 * and a value, or relative, the corner or side it reaches, e.g. "farthest_corner").
 */
public final class RadialGradientParser implements JsonDeserializer {

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        // A value of any other class throws ClassCastException at this cast.
        return toJson(context, (RadialGradientData) value);
    }

    public JSONObject toJson(JsonContext context, RadialGradientData value) {
        JSONObject json = new JSONObject();
        JsonUtils.putJsonValue(context, json, "center_x", writeCenter(context, value.centerX));
        JsonUtils.putJsonValue(context, json, "center_y", writeCenter(context, value.centerY));
        // The colors key is written only for a ConstantExpressionList; any other list leaves it
        // out.
        if (value.items instanceof ConstantExpressionList) {
            JSONArray colors = new JSONArray();
            for (Object color : ((ConstantExpressionList) value.items).values) {
                // Each entry is unboxed as an Integer colour and written as a ColorValue string.
                colors.put(new ColorValue((Integer) color).toString());
            }
            JsonUtils.putJsonValue(context, json, "colors", colors);
        }
        JsonUtils.putJsonValue(context, json, "radius", writeRadius(context, value.radius));
        JsonUtils.putJsonValue(context, json, "type", "radial_gradient");
        return json;
    }

    private static JSONObject writeCenter(JsonContext context, GradientCenter center) {
        JSONObject json = new JSONObject();
        if (center instanceof FixedCondition) {
            ConditionSource fixed = ((FixedCondition) center).source;
            JsonUtils.putJsonValue(context, json, "type", "fixed");
            // The lambda writes the SizeUnit's value field, not the unit object itself.
            AppContainer.writeExpression(context, json, "unit", fixed.unit, unit -> ((SizeUnit) unit).value);
            AppContainer.writeExpression(context, json, "value", fixed.value, raw -> raw);
        } else {
            JsonUtils.putJsonValue(context, json, "type", "relative");
            AppContainer.writeExpression(context, json, "value", ((RelativeCondition) center).value.expression, raw -> raw);
        }
        return json;
    }

    private static JSONObject writeRadius(JsonContext context, GradientRadius radius) {
        JSONObject json = new JSONObject();
        if (radius instanceof FixedSizeDescriptor) {
            FixedSize fixed = ((FixedSizeDescriptor) radius).value;
            JsonUtils.putJsonValue(context, json, "type", "fixed");
            AppContainer.writeExpression(context, json, "unit", fixed.unit, unit -> ((SizeUnit) unit).value);
            AppContainer.writeExpression(context, json, "value", fixed.value, raw -> raw);
        } else {
            JsonUtils.putJsonValue(context, json, "type", "relative");
            // Locale.ROOT keeps the lower-casing the same on every device locale, so a kind named
            // FARTHEST_CORNER always becomes "farthest_corner".
            AppContainer.writeExpression(context, json, "value", ((RelativeSizeDescriptor) radius).value.expression, kind -> ((RelativeRadiusKind) kind).name().toLowerCase(Locale.ROOT));
        }
        return json;
    }
}

/*
 * Turns a TextStyleData into a JSONObject: serialize casts the value and hands it to encodeValue.
 * encodeValue writes each style field through AppContainer.writeExpression, whose lambda maps the
 * raw value to what is stored, and builds the nested offset object from two writeDimension calls.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Writes a text style as JSON: font_size, font_size_unit and font_weight (by name),
 * font_weight_value, offset (its x and y, each a unit and a number) and text_color (#AARRGGBB).
 */
public final class ModelSerializer implements JsonDeserializer {

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        // A value that is not a TextStyleData throws ClassCastException here.
        return encodeValue(context, (TextStyleData) value);
    }

    public JSONObject encodeValue(JsonContext context, TextStyleData value) {
        JSONObject json = new JSONObject();
        AppContainer.writeExpression(context, json, "font_size", value.fontSize, raw -> raw);
        AppContainer.writeExpression(context, json, "font_size_unit", value.fontSizeUnit, unit -> ((SizeUnit) unit).value);
        AppContainer.writeExpression(context, json, "font_weight", value.fontWeight, weight -> ((FontWeight) weight).value);
        AppContainer.writeExpression(context, json, "font_weight_value", value.fontWeightValue, raw -> raw);
        // The offset is optional: when it is null, the "offset" key is left out entirely rather
        // than written as an empty object.
        if (value.offset != null) {
            JSONObject offset = new JSONObject();
            JsonUtils.putJsonValue(context, offset, "x", writeDimension(context, value.offset.x));
            JsonUtils.putJsonValue(context, offset, "y", writeDimension(context, value.offset.y));
            JsonUtils.putJsonValue(context, json, "offset", offset);
        }
        AppContainer.writeExpression(context, json, "text_color", value.textColor, color -> new ColorValue((Integer) color).toString());
        return json;
    }

    /**
     * Both x and y of an offset must be set, since dimension is read without a null check.
     */
    private static JSONObject writeDimension(JsonContext context, CoordinateValue dimension) {
        JSONObject json = new JSONObject();
        AppContainer.writeExpression(context, json, "unit", dimension.unit, unit -> ((SizeUnit) unit).value);
        AppContainer.writeExpression(context, json, "value", dimension.value, raw -> raw);
        return json;
    }
}

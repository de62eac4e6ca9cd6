/*
 * Converts edge insets between JSON and EdgeSizes: parse reads the bottom, left, right and top
 * keys as integer expressions, each with its own validator and default, and serialize writes the
 * same four keys back. toJson is the serializer entry point; it casts the value to EdgeSizes and
 * delegates to serialize.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class EdgeInsetsJsonParser implements EntityParser, EntitySerializer {

    @Override
    public final JSONObject toJson(JsonContext vm, Object output) {
        return serialize(vm, (EdgeSizes) output);
    }

    @Override
    public final Object parse(final JsonContext context, final JSONObject raw) throws JSONException {
        dq0.checkParameterNotNull(context, "context");
        dq0.checkParameterNotNull(raw, "data");
        ValueConverter converter = ValueConverters.numberToLong;
        TypeHelpers typeHelper = TypeHelpers.INTEGER;
        // Each side is read as a JSON number converted to long and checked by its validator; when
        // readExpression returns null, that side's default is used in the EdgeSizes built below.
        ExpressionValue bottom = JsonWriter3.readExpression(context, raw, "bottom", converter, typeHelper,
                EdgeInsetsDefaults.bottomValidator, EdgeInsetsDefaults.bottomDefault);
        ExpressionValue left = JsonWriter3.readExpression(context, raw, "left", converter, typeHelper,
                EdgeInsetsDefaults.leftValidator, EdgeInsetsDefaults.leftDefault);
        ExpressionValue right = JsonWriter3.readExpression(context, raw, "right", converter, typeHelper,
                EdgeInsetsDefaults.rightValidator, EdgeInsetsDefaults.rightDefault);
        ExpressionValue top = JsonWriter3.readExpression(context, raw, "top", converter, typeHelper,
                EdgeInsetsDefaults.topValidator, EdgeInsetsDefaults.topDefault);
        return new EdgeSizes(
                bottom != null ? bottom : EdgeInsetsDefaults.bottomDefault,
                left != null ? left : EdgeInsetsDefaults.leftDefault,
                right != null ? right : EdgeInsetsDefaults.rightDefault,
                top != null ? top : EdgeInsetsDefaults.topDefault);
    }

    /**
     * Both arguments must be non-null; the four keys are written in the same order parse reads
     * them, so a parsed value round-trips to the same keys.
     */
    public static JSONObject serialize(JsonContext context, final EdgeSizes value) {
        dq0.checkParameterNotNull(context, "context");
        dq0.checkParameterNotNull(value, "value");
        JSONObject result = new JSONObject();
        JsonWriter3.writeExpression(context, result, "bottom", value.bottom);
        JsonWriter3.writeExpression(context, result, "left", value.left);
        JsonWriter3.writeExpression(context, result, "right", value.right);
        JsonWriter3.writeExpression(context, result, "top", value.top);
        return result;
    }
}

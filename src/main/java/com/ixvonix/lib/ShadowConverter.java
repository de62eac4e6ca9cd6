/*
 * Converts shadow JSON with alpha, blur, color and offset keys into an EllipsisValue and back.
 * parse reads each of the three expressions with its own type and converter, replacing a null
 * result with the matching ShadowDefaults value, then reads the nested offset through the
 * component's offsetNotifier. serializeShadow writes the same four keys, turning a constant color
 * into a color string.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShadowConverter implements JsonDeserializer, JsonParser {

    public final ComponentHolder2 component;

    public ShadowConverter(ComponentHolder2 component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Object parse(JsonContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        // parseExpression receives the key, the expected type, a converter and two ShadowDefaults
        // values; when it still yields null, the check below substitutes alphaDefault.
        DataBindingExpression alphaExpr = ExpressionJson.parseExpression(
                context,
                data,
                "alpha",
                DefaultInstances.doubleType,
                ValueRange.NUMBER_TO_DOUBLE,
                ShadowDefaults.alphaParser,
                ShadowDefaults.alphaDefault
        );
        if (alphaExpr == null) {
            alphaExpr = ShadowDefaults.alphaDefault;
        }

        // Blur is read as a long, while color below is read from a color string.
        DataBindingExpression blurExpr = ExpressionJson.parseExpression(
                context,
                data,
                "blur",
                DefaultInstances.longType,
                ValueRange.NUMBER_TO_LONG,
                ShadowDefaults.blurParser,
                ShadowDefaults.blurDefault
        );
        if (blurExpr == null) {
            blurExpr = ShadowDefaults.blurDefault;
        }

        DataBindingExpression colorExpr = ExpressionJson.parseExpression(
                context,
                data,
                "color",
                DefaultInstances.colorType,
                ValueRange.stringToColor,
                MediaSaver.defaultConverter,
                ShadowDefaults.colorDefault
        );
        if (colorExpr == null) {
            colorExpr = ShadowDefaults.colorDefault;
        }

        // The offset is the only field without a fallback; the same component.offsetNotifier
        // handles the nested object on both the parse and the serialize paths.
        var offset = (OffsetValue) PictureQueries.parseOptionalValue(context, data, "offset", this.component.offsetNotifier);
        return new EllipsisValue(alphaExpr, blurExpr, colorExpr, offset);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        return serializeShadow(context, (EllipsisValue) value);
    }

    /**
     * Serialize a [EllipsisValue] to JSON.
     *
     * @param context The current JSON context.
     * @param json The [EllipsisValue] to serialize.
     * @return The serialized JSON.
     */
    public final JSONObject serializeShadow(JsonContext context, EllipsisValue json) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(json, "value");
        JSONObject result = new JSONObject();
        var alphaExpr = json.alpha;
        // Alpha and blur are written by writeExpression whatever their form, unlike color below,
        // which needs a special case.
        ExpressionJson.writeExpression(context, result, "alpha", alphaExpr);
        var blurExpr = json.blur;
        ExpressionJson.writeExpression(context, result, "blur", blurExpr);
        var colorExpr = json.color;
        DataBindingExpression color = colorExpr;
        if (color != null) {
            // A constant color's raw value is cast to Number; a raw value of another type would
            // throw ClassCastException, which the JSONException handler does not catch.
            Object rawValue = color.rawValue();
            try {
                // Constant colors are written as color strings, expressions as they are
                if (!(color instanceof TemplateExpression)) {
                    result.put("color", ColorValue.toColorString(((Number) rawValue).intValue()));
                } else {
                    result.put("color", rawValue);
                }
            } catch (JSONException e) {
                // The failure is only logged: the object is still returned, just without a "color"
                // key.
                context.getLogger().log(e);
            }
        }
        PromoNotifier promoNotifier = this.component.offsetNotifier;
        var offset = json.offset;
        PictureQueries.putOptionalValue(context, result, "offset", offset, promoNotifier);
        return result;
    }
}

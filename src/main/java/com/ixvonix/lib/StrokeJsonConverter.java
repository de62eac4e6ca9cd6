/*
 * Converts a stroke, made of a color, a style, a unit and a width, between a JSON object and
 * AppConfig2. parse requires color and takes style, unit and width from StrokeDefaults when they
 * come back null. serialize writes a constant color as a color string and a constant unit as its
 * value field, and writes any other expression as its raw value. Write failures on color or unit
 * are logged through the context's error logger, and that key is left out.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class StrokeJsonConverter implements JsonDeserializer, JsonParser {

    public final ComponentHolder component;

    public StrokeJsonConverter(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");

        this.component = component;
    }

    @Override
    public final Object parse(JsonContext jsonContext, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(data, "data");


        // color is read with readExpressionRequired and has no default, unlike the other three
        // keys.
        Expression colorExpr =
                JsonWriter3.readExpressionRequired(jsonContext, data, "color", Validators.configValidator, ValueRange.colorRange, MediaSaver.multiType);
        StrokeStyle style =
                (StrokeStyle)JsonUtils.readObject(jsonContext, data, "style", this.component.style);


        // A missing style becomes StrokeDefaults.defaultStyle, so the built value always has a
        // style object if that default is set.
        if (style == null) {
            style = StrokeDefaults.defaultStyle;
        }

        Intrinsics.checkNotNullExpressionValue(style, "JsonPropertyParser.readO\u2026r) ?: STYLE_DEFAULT_VALUE");
        // unit falls back to StrokeDefaults.defaultUnit, both inside the reader and on a null
        // result.
        Expression expr = JsonWriter3.readExpression(jsonContext, data, "unit", StrokeDefaults.unitType, UnitConverter.enumParser, MediaSaver.multiType, StrokeDefaults.defaultUnit);
        if (expr == null) {
            expr = StrokeDefaults.defaultUnit;

        }
        // width falls back to StrokeDefaults.defaultWidth in the same two places, and is checked
        // against the float range.
        Expression widthExpr = JsonWriter3.readExpression(jsonContext, data, "width", Validators.floatValidator, ValueRange.floatRange, StrokeDefaults.defaultWidthValidator,  StrokeDefaults.defaultWidth);
        if ( widthExpr == null) {
            widthExpr = StrokeDefaults.defaultWidth;

        }

        // Arguments go in the order color, style, unit, width, which serialize reads back from the
        // fields of the same names.
        return new AppConfig2(colorExpr, style, expr, widthExpr );

    }

    @Override
    public final JSONObject writeValue(JsonContext jsonContext, Object value) {
        return serialize(jsonContext, (AppConfig2) value);
    }

    public final JSONObject serialize(JsonContext jsonContext, AppConfig2 strokeValue) {
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(strokeValue, "value");

        JSONObject json = new JSONObject();


        Expression colorExpr = strokeValue.color;
        Object raw1 = colorExpr.rawValue();
        boolean isConstant = colorExpr instanceof ConstantExpression;
        try {
            if (isConstant != false) {
                // A constant color is held as an int and turned into a color string by
                // ColorConverter.toColorString; a raw value that is not a Number would fail the
                // cast.
                json.put("color", (Object) ColorConverter.toColorString(((Number) raw1).intValue()));
            } else {
                json.put("color", raw1);
            }
        } catch (JSONException e) {
            // The error is logged and color is left out; style, unit and width are still written.
            jsonContext.errorLogger().logError(e);
        }
        PromoNotifier strokeStyleProvider = this.component.style;
        JsonUtils.writeObject(jsonContext, json, "style", strokeValue.style, strokeStyleProvider);


        Expression raw = strokeValue.unit;
        if (raw != null) {
            Object tmp1 = raw.rawValue();
            boolean tmp2 = raw instanceof ConstantExpression;
            try {
                // A non-constant unit is written as its raw value; a constant one holds the
                // ConstantUnit, whose value field is written.
                if (tmp2 == false) {
                    json.put("unit", tmp1);
                } else {
                    ConstantUnit constantUnit = (ConstantUnit) tmp1;

                    Intrinsics.checkNotNullParameter(constantUnit, "value");
                    json.put("unit", constantUnit.value);
                }
            } catch (JSONException e) {
                jsonContext.errorLogger().logError(e);
            }
        }
        // width needs no enum conversion, so writeExpression handles both the constant and the
        // non-constant case.
        JsonWriter3.writeExpression(jsonContext, json, "width", strokeValue.width);
        return json;
    }
}

/*
 * Reads and writes JSON for a scale animation with six keys: duration, interpolator, pivot_x,
 * pivot_y, scale and start_delay. parseScaleAnimation reads each key with
 * JsonWriter3.readExpression, giving it a validator, range, converter and default. It uses the
 * default whenever the reader returns null, then builds a ScaleAnimationConfig. toJson writes each
 * field back and adds "type": "scale". parse and serialize simply forward to these two static
 * methods so the codec fits the parser and serializer interfaces.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScaleAnimationCodec implements ValueSerializer, ValueParser {

    public static ScaleAnimationConfig parseScaleAnimation(JsonContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        ValueType integerType = DefaultInstances.integerType;
        ValueRange durationRange = ValueRange.durationRange;
        NumberConverter durationConverter = ScaleAnimationDefaults.durationConverter;
        DataBindingExpression durationDefault = ScaleAnimationDefaults.durationDefault;
        // duration is an integer limited to durationRange. start_delay below reuses the same type
        // and range but goes through a LongConverter.
        DataBindingExpression duration = JsonWriter3.readExpression(context, data, "duration", integerType, durationRange, durationConverter, durationDefault);
        // A null result from the reader is replaced by the shared default, so the config gets the
        // default expression instead of null. The same fallback follows every field.
        if (duration == null) duration = durationDefault;

        ValueSetting interpolatorValidator = ScaleAnimationDefaults.interpolatorValidator;
        EnumConverter2 interpolatorConverter = EnumConverter2.easingFromString;
        DataBindingExpression interpolatorDefault = ScaleAnimationDefaults.interpolatorDefault;
        // The interpolator is read as an enum through easingFromString and checked by
        // interpolatorValidator. Unlike the numeric fields, it has no range.
        DataBindingExpression interpolator = JsonWriter3.readExpression(context, data, "interpolator", interpolatorValidator, interpolatorConverter, MediaSaver.defaultConverter, interpolatorDefault);
        if (interpolator == null) interpolator = interpolatorDefault;

        EventTracker pivotXValidator = DefaultInstances.numberType;
        ValueRange pivotXRange = ValueRange.pivotRange;
        NumberConverter pivotXConverter = ScaleAnimationDefaults.pivotXConverter;
        DataBindingExpression pivotXDefault = ScaleAnimationDefaults.pivotXDefault;
        // pivot_x, pivot_y and scale all use the number type and pivotRange; only their converters
        // and defaults differ.
        DataBindingExpression pivotX = JsonWriter3.readExpression(context, data, "pivot_x", pivotXValidator, pivotXRange, pivotXConverter, pivotXDefault);
        if (pivotX == null) pivotX = pivotXDefault;

        NumberConverter pivotYConverter = ScaleAnimationDefaults.pivotYConverter;
        DataBindingExpression pivotYDefault = ScaleAnimationDefaults.pivotYDefault;
        // pivotXValidator and pivotXRange are reused on purpose for pivot_y and for scale below.
        DataBindingExpression pivotY = JsonWriter3.readExpression(context, data, "pivot_y", pivotXValidator, pivotXRange, pivotYConverter, pivotYDefault);
        if (pivotY == null) pivotY = pivotYDefault;

        NumberConverter scaleConverter = ScaleAnimationDefaults.scaleConverter;
        DataBindingExpression scaleDefault = ScaleAnimationDefaults.scaleDefault;
        DataBindingExpression scale = JsonWriter3.readExpression(context, data, "scale", pivotXValidator, pivotXRange, scaleConverter, scaleDefault);
        if (scale == null) scale = scaleDefault;

        LongConverter startDelayConverter = ScaleAnimationDefaults.startDelayConverter;
        DataBindingExpression startDelayDefault = ScaleAnimationDefaults.startDelayDefault;
        DataBindingExpression startDelay = JsonWriter3.readExpression(context, data, "start_delay", integerType, durationRange, startDelayConverter, startDelayDefault);
        if (startDelay == null) startDelay = startDelayDefault;

        return new ScaleAnimationConfig(duration, interpolator, pivotX, pivotY, scale, startDelay);
    }

    public static JSONObject toJson(JsonContext context, ScaleAnimationConfig value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject result = new JSONObject();
        JsonWriter3.writeExpression(context, result, "duration", value.duration);
        // The interpolator is written by hand instead of through writeExpression. For a
        // LiteralExpression the raw value is put as is. Any other expression's raw value is cast
        // to Easing, and its easingName is written.
        DataBindingExpression it = value.interpolator;
        // A null interpolator leaves the "interpolator" key out of the result.
        if (it != null) {
            Object obj = it.rawValue();
            boolean alwaysValid = it instanceof LiteralExpression;
            try {
                if (!alwaysValid) {
                    Easing u = (Easing) obj;
                    Intrinsics.checkNotNullParameter(u, "value");
                    result.put("interpolator", u.easingName);
                } else {
                    result.put("interpolator", obj);
                }
            } catch (JSONException e) {
                context.getLogger().log(e);
            }
        }
        JsonWriter3.writeExpression(context, result, "pivot_x", value.pivotX);
        JsonWriter3.writeExpression(context, result, "pivot_y", value.pivotY);
        JsonWriter3.writeExpression(context, result, "scale", value.scale);
        JsonWriter3.writeExpression(context, result, "start_delay", value.startDelay);
        // "type" is always added last with the value "scale", whatever the other fields hold.
        PictureQueries.putString(context, result, "type", "scale");
        return result;

    }

    @Override
    public final Object parse(JsonContext context, JSONObject data) throws JSONException {
        return parseScaleAnimation(context, data);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value2) {
        ScaleAnimationConfig value = (ScaleAnimationConfig) value2;
        // A value that is not a ScaleAnimationConfig throws ClassCastException here.
        return toJson(context, value);
    }
}

/*
 * Builds a ScaleAnimationConfig from a JSON object by reading six properties in a fixed order.
 * Each property goes through TemplateResolver with the matching template field, a JSON key, a
 * converter, a range or check, a validator and a default. Whenever a read yields null, the default
 * is put in its place, so each property falls back to its default rather than staying null. The
 * resolve override is the JsonValueParser entry point; it only casts the template and delegates to
 * parseTransition.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimationTemplateParser implements JsonValueParser {
    public static ScaleAnimationConfig parseTransition(JsonContext context, AnimationTemplate template, JSONObject data) throws JSONException {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(template, "template");
        NullChecks.checkParameterNotNull(data, "data");
        IntegerConverter intConverter = ValueConverters.toInteger;
        ValueRange nonNegative = ValueRange.NON_NEGATIVE;
        ValueValidator durationValidator = AnimationDefaults.DURATION_VALIDATOR;
        DataBindingExpression upVal = AnimationDefaults.DURATION_DEFAULT;
        // Duration and start_delay are both read as integers limited to NON_NEGATIVE. The default
        // is passed into the read and is also used as the null fallback below.
        DataBindingExpression duration = TemplateResolver.readValidated(context, template.duration, data, "duration", intConverter, nonNegative, durationValidator, upVal);
        if (duration == null) {
            duration = upVal;
        }
        // Interpolator uses its own converter and InterpolatorChecks instead of a numeric range. A
        // null result likewise falls back to INTERPOLATOR_DEFAULT.
        DataBindingExpression interpolator = TemplateResolver.read(context, template.interpolator, data, "interpolator", AnimationDefaults.INTERPOLATOR_CONVERTER, InterpolatorChecks.INSTANCE, AnimationDefaults.INTERPOLATOR_DEFAULT);
        if (interpolator == null) {
            interpolator = AnimationDefaults.INTERPOLATOR_DEFAULT;
        }
        DoubleConverter doubleConverter = ValueConverters.toDouble;
        ValueRange all = ValueRange.ALL;
        ValueValidator pivotXValidator = AnimationDefaults.PIVOT_X_VALIDATOR;
        DataBindingExpression upVal2 = AnimationDefaults.PIVOT_X_DEFAULT;
        // pivot_x, pivot_y and scale share the double converter and the ALL range, so only their
        // validators limit the values.
        DataBindingExpression pivotX = TemplateResolver.readValidated(context, template.pivotX, data, "pivot_x", doubleConverter, all, pivotXValidator, upVal2);
        if (pivotX == null) {
            pivotX = upVal2;
        }
        ValueValidator pivotYValidator = AnimationDefaults.PIVOT_Y_VALIDATOR;
        DataBindingExpression upVal3 = AnimationDefaults.PIVOT_Y_DEFAULT;
        DataBindingExpression pivotY = TemplateResolver.readValidated(context, template.pivotY, data, "pivot_y", doubleConverter, all, pivotYValidator, upVal3);
        if (pivotY == null) {
            pivotY = upVal3;
        }
        ValueValidator scaleV = AnimationDefaults.SCALE_VALIDATOR;
        DataBindingExpression upVal4 = AnimationDefaults.SCALE_DEFAULT;
        DataBindingExpression scale = TemplateResolver.readValidated(context, template.scale, data, "scale", doubleConverter, all, scaleV, upVal4);
        if (scale == null) {
            scale = upVal4;
        }
        DelayValidator startDelayV = AnimationDefaults.START_DELAY_VALIDATOR;
        DataBindingExpression upVal5 = AnimationDefaults.START_DELAY_DEFAULT;
        DataBindingExpression startDelay = TemplateResolver.readValidated(context, template.startDelay, data, "start_delay", intConverter, nonNegative, startDelayV, upVal5);
        if (startDelay == null) {
            startDelay = upVal5;
        }
        return new ScaleAnimationConfig(duration, interpolator, pivotX, pivotY, scale, startDelay);
    }

    @Override
    public final Object resolve(JsonContext context, JsonEntity template, JSONObject data) throws JSONException {
        // The cast throws ClassCastException when the template is not an AnimationTemplate.
        return parseTransition(context, (AnimationTemplate) template, data);
    }
}

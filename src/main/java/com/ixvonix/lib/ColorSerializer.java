/*
 * Converts a color value to and from JSON under the "color" key. deserialize reads the field with
 * the color type and wraps it in a ColorJsonSerializer. serialize writes that object's colorSource
 * back using the color range.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class ColorSerializer implements ValueSerializer, JsonSerializer2 {

    @Override
    public final MarkerInterface2 deserialize(JsonContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean isTemplate = context.isTemplateMode();
        // isTemplate is read from the original context before it is wrapped. The field itself is
        // read through the state-wrapped copy.
        JsonContext stateContext = AppUtils.wrapAsState(context);
        return new ColorJsonSerializer(BaseDecoder.readField(stateContext, data, "color", DefaultInstances.colorType, isTemplate, null, ValueRange.defaultRange, MediaSaver.defaultConverter));
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        // A value that is not a ColorJsonSerializer throws ClassCastException here, before the
        // null checks run.
        ColorJsonSerializer value2 = (ColorJsonSerializer) value;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value2, "value");
        JSONObject result = new JSONObject();
        ValueRange colorRange = ValueRange.colorRange;
        BaseDecoder.writeField(value2.colorSource, colorRange, context, "color", result);
        return result;
    }
}

/*
 * Converts between JSON and CornerStrokeTemplate, covering a corner radius and an optional stroke.
 * parse reads both fields and writeJson writes them back under the same keys. The stroke in both
 * directions goes through the serializer held by the component.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class CornerStrokeSerializer implements JsonParser, JsonSerializer {
    public final ComponentHolder component;

    public CornerStrokeSerializer(ComponentHolder component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final Header parse(JsonSource context, JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        // The override flag is read from the outer context before it is wrapped, then passed to
        // both field readers.
        boolean allowOverride = context.isOverrideAllowed();
        JsonSource childContext = AppUtils.wrapAsState(context);
        // corner_radius is an optional int expression, converted from numbers and checked by the
        // corner-radius validator. stroke is an optional object parsed with the component's stroke
        // serializer.
        return new CornerStrokeTemplate(BaseDecoder.readOptionalExpression(childContext, jSONObject, "corner_radius", Validators.intType, allowOverride, null, ValueRange.numberToInt, DiamondHelper.cornerRadiusValidator),
                BaseDecoder.readOptionalObject(childContext, jSONObject, "stroke", allowOverride, null, this.component.strokeSerializer));
    }

    @Override
    public final JSONObject serialize(JsonSource context, Object obj) {
        // Any object that is not a CornerStrokeTemplate fails the cast with a ClassCastException.
        return writeJson(context, (CornerStrokeTemplate) obj);
    }

    public final JSONObject writeJson(JsonSource context, CornerStrokeTemplate value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject jSONObject = new JSONObject();
        BaseDecoder.writeExpression(value.cornerRadius, context, "corner_radius", jSONObject);
        LazyValue strokeSerializer = this.component.strokeSerializer;
        BaseDecoder.writeObject(context, jSONObject, "stroke", value.stroke, strokeSerializer);
        return jSONObject;
    }
}

/*
 * Reads and writes a fixed-value object whose JSON has a "type" of "fixed" and a single "value"
 * field. readFixedValue wraps the context and reads "value" with a type, a range check and a
 * validator. When an earlier FixedValue is given, its value serves as the fallback; otherwise
 * there is none. writeFixedValue puts the type before the field. Both interface methods forward to
 * these, and deserializeAny passes no earlier value.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class FixedValueSerializer implements JsonSerializer, AnyDeserializer {
    public static FixedValue readFixedValue(ParsingContext context, FixedValue fixedValue, JSONObject data) throws JSONException {
        boolean checked = KotlinCastUtils.checkArguments(context, "context", data, "data");
        ParsingContext wrappedContext = AppUtils.wrapAsState(context);
        return new FixedValue(BaseDecoder.readField(wrappedContext, data, "value", Validators.fixedValueType, checked, fixedValue != null ? fixedValue.value : null, ValueRange.fixedValueCheck, EcpmUtils.sharedValidator));
    }

    public static JSONObject writeFixedValue(ParsingContext context, FixedValue fixedValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fixedValue, "value");
        JSONObject jSONObject = new JSONObject();
        JsonUtils.writeValue(context, jSONObject, "type", "fixed");
        BaseDecoder.writeField(fixedValue.value, context, "value", jSONObject);
        return jSONObject;
    }

    @Override // com.ixvonix.lib.AnyDeserializer
    public final MarkerInterface2 deserializeAny(ParsingContext context, JSONObject data) throws JSONException {
        return readFixedValue(context, null, data);
    }

    @Override // com.ixvonix.lib.JsonSerializer
    public final JSONObject serialize(ParsingContext context, Object value) {
        return writeFixedValue(context, (FixedValue) value);
    }
}

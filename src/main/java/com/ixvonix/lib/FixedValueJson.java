/*
 * Converts a FixedValueTemplate to and from a JSONObject. fromJson reads the "unit" and "value"
 * fields through BaseDecoder. It hands each decoder the matching field of an optional parent
 * template, or null when there is no parent. toJson writes "type" as "fixed" and then the unit and
 * value. deserialize and serialize adapt these two static methods to the JsonDeserializer and
 * JsonSerializer interfaces.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class FixedValueJson implements JsonDeserializer, JsonSerializer {
    public static FixedValueTemplate fromJson(JsonContext jsonContext, FixedValueTemplate parent, JSONObject jSONObject) throws JSONException {
        // The flag returned here is passed unchanged to both field decoders below, so "unit" and
        // "value" are decoded under the same setting.
        boolean hasKey = JsonChecks.checkHasKey(jsonContext, "context", jSONObject, "data");
        JsonContext fromState = JsonContexts.fromState(jsonContext);
        // The unit decoder is built first and the value decoder second, as constructor arguments.
        // A failing decode of either one propagates as a JSONException from this method.
        return new FixedValueTemplate(BaseDecoder.decodeOptional(fromState, jSONObject, "unit", FixedValueDefaults.UNIT_TYPE_HELPER, hasKey, parent != null ? parent.unit : null, UnitConverters.UNIT_LOOKUP, MediaSaver.fallback), BaseDecoder.decodeValue(fromState, jSONObject, "value", Validators.pool24, hasKey, parent != null ? parent.value : null, JsonDeserializerKt.FLEX_INT_VALUE_RANGE, FixedValueDefaults.VALUE_VALIDATOR));
    }

    public static JSONObject toJson(JsonContext jsonContext, FixedValueTemplate v) {
        Checks.checkParameterNotNull(jsonContext, "context");
        Checks.checkParameterNotNull(v, "value");
        JSONObject jSONObject = new JSONObject();
        JsonUtils.putString(jsonContext, jSONObject, "type", "fixed");
        BaseDecoder.encodeUnit(v.unit, UnitConverters.UNIT_TO_STRING, jsonContext, "unit", jSONObject);
        BaseDecoder.encodeValue(v.value, jsonContext, "value", jSONObject);
        return jSONObject;
    }

    @Override
    public final MarkerInterface2 deserialize(JsonContext jsonContext, JSONObject jSONObject) throws JSONException {
        // A null parent means the decoders get null for the parent unit and the parent value.
        return fromJson(jsonContext, null, jSONObject);
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // The cast throws ClassCastException when obj is not a FixedValueTemplate.
        return toJson(jsonContext, (FixedValueTemplate) obj);
    }
}

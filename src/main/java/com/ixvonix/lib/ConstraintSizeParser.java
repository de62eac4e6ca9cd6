/*
 * Parses a size limit into a FixedSize of two expressions and writes one back under the same keys.
 * Each key is read through JsonWriter3.readOptional with its own type check. The unit falls back
 * to a dp constant, but the value has no fallback, so a null result becomes an invalid-value error
 * when the key exists and a missing-value error when it does not.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the limit of a wrap_content size (max_size, min_size): "unit" (dp, sp or px; dp
 * when absent) and "value" (a whole number of at least 0, required).
 */
public final class ConstraintSizeParser implements JsonParser, JsonDeserializer {
    private static final ValueType UNIT_TYPE = new ValueType() {
        @Override
        public boolean isTypeValid(Object value) {
            return value instanceof SizeUnit;
        }
    };
    private static final ValueType LONG_TYPE = new ValueType() {
        @Override
        public boolean isTypeValid(Object value) {
            return value instanceof Long;
        }
    };

    @Override
    public FixedSize parse(JsonContext context, JSONObject data) throws JSONException {
        DataBindingExpression unit = JsonWriter3.readOptional(context, data, "unit", UNIT_TYPE, raw -> unitOf(raw), MediaSaver.dispatcher, new ConstantExpression(SizeUnit.DP));
        // Any JSON number is truncated to a long, so 2.7 reads as 2, and the check then rejects
        // negatives such as -1.
        DataBindingExpression value = JsonWriter3.readOptional(context, data, "value", LONG_TYPE, raw -> raw instanceof Number ? (Object) ((Number) raw).longValue() : null, v -> (Long) v >= 0L, null);
        if (value == null) {
            throw data.has("value") ? ParsingErrors.invalidValue(data, "value", data.opt("value")) : ParsingErrors.missingValue("value", data);
        }
        return new FixedSize(value, unit);
    }

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        FixedSize size = (FixedSize) value;
        JSONObject json = new JSONObject();
        AppContainer.writeExpression(context, json, "unit", size.unit, unit -> ((SizeUnit) unit).value);
        AppContainer.writeExpression(context, json, "value", size.value, raw -> raw);
        return json;
    }

    /**
     * Linear search over SizeUnit by its string value; an unknown string such as "em" gives null.
     */
    private static SizeUnit unitOf(Object raw) {
        for (SizeUnit unit : SizeUnit.values()) {
            if (unit.value.equals(raw)) {
                return unit;
            }
        }
        return null;
    }
}

/*
 * Converts a value with a size unit to and from JSON, using an optional "unit" and a required
 * "value" expression. Writing leaves "unit" out when the object has none. Reading converts "unit"
 * through UnitConverter with DEFAULT_UNIT as the fallback, and also uses DEFAULT_UNIT if the read
 * returns null. It then reads "value" with its type and range check.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnitValueSerializer implements JsonSerializer, JsonParser {
    public static JSONObject writeUnitValue(ParsingContext context, Unit unitValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unitValue, "value");
        JSONObject jSONObject = new JSONObject();
        Expression unit = unitValue.unit;
        if (unit != null) {
            Object rawValue = unit.rawValue();
            try {
                // An expression unit holds its raw value, while a constant unit holds a SizeUnit
                // enum whose string value is written instead.
                if (!(unit instanceof UnitConstant)) {
                    jSONObject.put("unit", rawValue);
                } else {
                    SizeUnit sizeUnit = (SizeUnit) rawValue;
                    Intrinsics.checkNotNullParameter(sizeUnit, "value");
                    jSONObject.put("unit", sizeUnit.value);
                }
            } catch (JSONException e) {
                // A failed put is only logged, so the returned object can lack "unit" but still
                // receives "value" below.
                context.getLogger().logError(e);
            }
        }
        JsonUtilsHelper.writeExpression(context, jSONObject, "value", unitValue.value);
        return jSONObject;
    }

    @Override // com.ixvonix.lib.JsonParser
    public final Object deserialize(ParsingContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Expression defaultUnit = UnitKeys.DEFAULT_UNIT;
        FieldValidator validator = FieldValidators.ANY;
        Expression unit = JsonUtilsHelper.readOptionalExpression(context, data, "unit", UnitKeys.TYPE_HELPER, UnitConverter.INSTANCE, validator, defaultUnit);
        if (unit == null) {
            unit = defaultUnit;
        }
        return new Unit(unit, JsonUtilsHelper.readExpression(context, data, "value", Validators.unitValueType, ValueRange.unitValueCheck, validator));
    }

    @Override // com.ixvonix.lib.JsonSerializer
    public final JSONObject serialize(ParsingContext context, Object value) {
        // The unchecked cast means a value of any other type fails here with ClassCastException.
        return writeUnitValue(context, (Unit) value);
    }
}

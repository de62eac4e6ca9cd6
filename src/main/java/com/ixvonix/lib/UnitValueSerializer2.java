/*
 * Converts a Unit to and from a JSON object with "unit" and "value" keys. A string converter
 * handles the unit and an expression decoder handles the value.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnitValueSerializer2 implements JsonEntityParser, JsonEntitySerializer {
	/**
	 * Throws on a null context or value before any field is written.
	 */
	public static JSONObject toJson(JsonSource context, Unit value) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(value, "value");
		JSONObject jSONObject = new JSONObject();
		UnitConverter converter = UnitConverter.TO_STRING;
		BaseDecoder.encodeField(value.unit, converter, context, "unit", jSONObject);
		BaseDecoder.encodeValue(value.value, context, "value", jSONObject);
		return jSONObject;
	}

	@Override
	public final JsonEntity deserialize(JsonSource context, JSONObject jSONObject) throws JSONException {
		Intrinsics.checkNotNullParameter(context, "context");
		// Leniency is read from the caller's context, while the fields are decoded from a derived
		// source. Each field checks its validator, and decoding may throw JSONException.
		boolean isLenient = context.isLenient();
		JsonSource source = JsonSourceUtils.derive(context);
		return new Unit(BaseDecoder.decodeField(source, jSONObject, "unit", UnitValueFields.UNIT_TYPE, isLenient, null, UnitConverter.FROM_STRING, UnitValidators.DEFAULT),
				BaseDecoder.decodeExpression(source, jSONObject, "value", ValueTypes.DEFAULT, isLenient, null, ValueConverters.PARSE, UnitValueFields.VALUE_VALIDATOR));
	}

	@Override
	public final JSONObject serialize(JsonSource context, Object value) {
		// Any object that is not a Unit throws ClassCastException here.
		return toJson(context, (Unit) value);
	}
}

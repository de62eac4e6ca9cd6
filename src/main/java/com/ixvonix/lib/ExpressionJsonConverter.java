/*
 * Reads and writes ExpressionValue objects as JSON. The only value field is a boolean-coerced
 * "condition". Writing adds "type": "expression" beside the condition, while reading looks at
 * "condition" alone and ignores "type". The instance methods just cast and forward to the static
 * pair.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpressionJsonConverter implements JsonParser, JsonSerializer {
    public static ExpressionValue parseExpression(JsonSource jsonSource, JSONObject jSONObject) throws JSONException {
        Checks.checkNotNullParameter(jsonSource, "context");
        Checks.checkNotNullParameter(jSONObject, "data");
        // "condition" goes through the boolean coercer and the default validator, and failures are
        // reported to the default logger.
        return new ExpressionValue(JsonParsing.readValidated(jsonSource, jSONObject, "condition", Validators.DEFAULT_VALIDATOR, EnumConverter.BooleanCoercer, ErrorLogger.DEFAULT_LOGGER));
    }

    public static JSONObject writeExpression(JsonSource jsonSource, ExpressionValue expressionValue) {
        Checks.checkNotNullParameter(jsonSource, "context");
        Checks.checkNotNullParameter(expressionValue, "value");
        JSONObject jSONObject = new JSONObject();
        JsonParsing.writeValue(jsonSource, jSONObject, "condition", expressionValue.condition);
        // The type tag is written after the condition; the parse path never checks it.
        JsonUtils.writeString(jsonSource, jSONObject, "type", "expression");
        return jSONObject;
    }

    @Override
    public final JSONObject serialize(JsonSource vm, Object value) {
        return writeExpression(vm, (ExpressionValue) value);
    }

    @Override
    public final Object deserialize(JsonSource vm, JSONObject data) throws JSONException {
        return parseExpression(vm, data);
    }
}

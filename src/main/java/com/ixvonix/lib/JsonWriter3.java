package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** Reads and writes the expression-valued fields of a layout description. */
public final class JsonWriter3 {
    private JsonWriter3() {
    }

    /**
     * Reads key as an optional field: absent or JSON null gives defaultValue. A value is turned by
     * converter, must then be of typeHelper's type and pass validator, and becomes a constant
     * expression. A value that fails (or a "@{...}" expression, which these readers can't evaluate)
     * is logged and gives defaultValue.
     */
    public static DataBindingExpression readOptional(JsonContext context, JSONObject data, String key, ValueType typeHelper, Function1 converter, ValueCheck validator, DataBindingExpression defaultValue) {
        Object raw = data.opt(key);
        if (raw == null || raw == JSONObject.NULL) {
            return defaultValue;
        }
        Object value = null;
        if (!DataBindingExpression.isTemplate(raw)) {
            try {
                value = converter.invoke(raw);
            } catch (ClassCastException e) {
                value = null;
            }
        }
        if (value == null || !typeHelper.isTypeValid(value) || !validator.validateValue(value)) {
            if (context instanceof ParsingEnvironment) {
                ((ParsingEnvironment) context).getLogger().logError(ParsingErrors.invalidValue(data, key, raw));
            }
            return defaultValue;
        }
        return new ConstantExpression(value);
    }

    /** Writes an optional field: nothing for null, else the expression's raw value. */
    public static void writeOptional(JsonContext context, JSONObject json, String key, DataBindingExpression expression) {
        AppContainer.writeExpression(context, json, key, expression, raw -> raw);
    }
}

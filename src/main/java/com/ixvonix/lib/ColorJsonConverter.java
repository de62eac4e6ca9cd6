/*
 * Parses and writes named color variables as JSON objects holding a name, a type of "color" and a
 * value. Parsing requires both name and value, and treats JSONObject.NULL as absent. The value may
 * be a string, parsed by ValueParsers.parseColor, or a ColorValue; errors become ParseErrors
 * exceptions that name the field at fault. The instance methods only delegate to the static ones.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorJsonConverter implements JsonValueSerializer, JsonValueParser {
    public static ColorVariable parseColor(JsonContext context, JSONObject data) throws JSONException {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(data, "data");
        Object opt = data.opt("name");
        if (opt == JSONObject.NULL) {
            opt = null;
        }
        String name = (String) opt;
        if (name != null) {
            Object opt2 = data.opt("value");
            if (opt2 == JSONObject.NULL) {
                opt2 = null;
            }
            Object valueObj = opt2;
            if (valueObj != null) {
                Number number;
                // Both the explicit throw and a failed cast land in the first catch and become a
                // type-mismatch error. Any other exception raised while parsing the string becomes
                // an invalid-value error that carries the cause.
                try {
                    if (valueObj instanceof String) {
                        number = ValueParsers.parseColor((String) valueObj);
                    } else if (valueObj instanceof ColorValue) {
                        number = ((ColorValue) valueObj).value;
                    } else {
                        throw new ClassCastException("Received value of wrong type");
                    }
                } catch (ClassCastException e) {
                    throw ParseErrors.typeMismatch(data, "value", valueObj);
                } catch (Exception e2) {
                    throw ParseErrors.invalidValue(data, "value", valueObj, e2);
                }
                return new ColorVariable(name, number.intValue());
            } else {
                throw ParseErrors.missingValue("value", data);
            }
        } else {
            throw ParseErrors.missingValue("name", data);
        }
    }

    public static JSONObject toJson(JsonContext context, ColorVariable value) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(value, "value");
        JSONObject jSONObject = new JSONObject();
        PictureQueries.putValue(context, jSONObject, "name", value.name);
        // The type field is written only on output; parseColor never reads or checks it.
        PictureQueries.putValue(context, jSONObject, "type", "color");
        int colorValue = value.value;
        // If the put fails, the error is logged through the context and the object is still
        // returned, with no value field.
        try {
            jSONObject.put("value", ColorValue.format(colorValue));
        } catch (JSONException e) {
            context.getErrorLogger().logError(e);
        }
        return jSONObject;
    }

    @Override
    public final Object parse(JsonContext context, JSONObject data) throws JSONException {
        return parseColor(context, data);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        return toJson(context, (ColorVariable) value);
    }
}

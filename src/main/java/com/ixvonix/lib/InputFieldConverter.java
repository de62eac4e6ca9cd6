/*
 * Converts InputField values to and from JSON objects with three fields: key, placeholder and
 * regex. toJson writes each field through JsonParsing.writeField, and parse reads them back using
 * the shared prefs, the converter and a validator for each field, so the field names must match on
 * both sides. serialize is the untyped entry point that casts its value and delegates to toJson.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class InputFieldConverter implements EntityParser, EntitySerializer {

    public static JSONObject toJson(JsonContext jsonContext, InputField value) {
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        JsonParsing.writeField(jsonContext, json, "key", value.key);
        JsonParsing.writeField(jsonContext, json, "placeholder", value.placeholder);
        JsonParsing.writeField(jsonContext, json, "regex", value.regex);
        return json;
    }

    @Override
    public final Object parse(JsonContext jsonContext, JSONObject json) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(json, "data");
        Prefs prefs = PrefsPool.shared;
        ValueValidator valueValidator = InputFieldDefaults.keyValidator;
        RoomQueryFunction roomQueryFunction = MediaSaver.converter;
        // key is required and checked by the key validator, while placeholder falls back to a
        // default and regex may come back null.
        DataBindingExpression key = JsonParsing.parseRequired(jsonContext, json, "key", prefs, roomQueryFunction, valueValidator);
        ValueValidator valueValidator2 = InputFieldDefaults.placeholderValidator;
        DataBindingExpression defaultPlaceholder = InputFieldDefaults.defaultPlaceholder;
        DataBindingExpression optional = JsonParsing.parseOptional(jsonContext, json, "placeholder", prefs, roomQueryFunction, valueValidator2, defaultPlaceholder);
        // If parseOptional yields null, the default placeholder is used in its place.
        if (optional == null) {
            optional = defaultPlaceholder;
        }
        return new InputField(key, optional, JsonParsing.parseOptional(jsonContext, json, "regex", prefs, roomQueryFunction, MediaSaver.validator, null));
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object value) {
        // The cast throws ClassCastException for any value that is not an InputField.
        return toJson(jsonContext, (InputField) value);
    }
}

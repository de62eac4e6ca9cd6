/*
 * Converts a name/value pair between JSON and NameValue. deserialize reads both keys as string
 * expressions, kept unchanged and accepted without extra validation. serialize writes the same two
 * keys back.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class NameValuePairParser implements JsonSerializer, JsonParser {
    @Override
    public Object deserialize(JsonSource context, JSONObject data) throws JSONException {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(data, "data");
        return new NameValue(
                JsonParsing.readExpression(context, data, "name", Validators.stringType, ErrorLogger.identity, ErrorLogger.alwaysValid),
                JsonParsing.readExpression(context, data, "value", Validators.stringType, ErrorLogger.identity, ErrorLogger.alwaysValid)
        );
    }

    @Override
    public JSONObject serialize(JsonSource context, Object value) {
        // The cast happens before the null check, so a value of another type fails with
        // ClassCastException. Unlike the other serializers here, no type key is written.
        NameValue entry = (NameValue) value;
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(entry, "value");
        JSONObject object = new JSONObject();
        JsonParsing.writeExpression(context, object, "name", entry.name);
        JsonParsing.writeExpression(context, object, "value", entry.value);
        return object;
    }
}

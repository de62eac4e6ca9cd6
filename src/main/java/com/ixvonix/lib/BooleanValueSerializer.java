/*
 * Converts a boolean-typed value between JSON and BooleanData. parse delegates to parseMerged,
 * which hands the value field, a flag and any template's data to BaseDecoder.parseField; serialize
 * delegates to serializeValue, which writes a type field of "boolean" and then the value field.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class BooleanValueSerializer implements JsonDeserializer, JsonSerializer {

    public static BooleanData parseMerged(
            JsonContext context,
            BooleanData template,
            JSONObject json) throws JSONException {
        // Reads a flag from the JSON under the keys context and data; parseField receives it
        // together with the template's earlier data.
        boolean readFlag = StateUtil.readContextFlag(context, "context", json, "data");
        return new BooleanData(
                BaseDecoder.parseField(AppUtils.wrapAsState(context),
                        json,
                        "value",
                        DefaultInstances.fxInstance,
                        readFlag,
                        template != null ? template.data : null,
                        EnumConverter.BooleanCoercer,
                        MediaSaver.defaultValue));
    }

    @Override
    public final MarkerInterface2 parse(JsonContext context, JSONObject json) throws JSONException {
        // Parses with no template, so parseField gets null as the earlier data.
        return parseMerged(context, null, json);
    }

    public static JSONObject serializeValue(JsonContext context, BooleanData value)  {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        String type = "boolean";
        JsonFieldWriter.putString(context, json, "type", type);
        String key = "value";
        BaseDecoder.writeField(value.data, context, key, json);
        return json;
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value)  {
        // The cast throws ClassCastException unless value is a BooleanData.
        return serializeValue(context, (BooleanData) value);
    }
}

/*
 * Converts DictData to and from JSON. toJson writes a type tag of dict plus the value field.
 * fromJson reads value back and falls back to a supplied template's value when one is given.
 * deserialize and serialize are the interface entry points to these two methods.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class DictionaryConverter implements JsonParser, JsonSerializer {
    public static DictData fromJson(JsonSource jsonSource, DictData dictData, JSONObject jsonObject) throws JSONException {
        boolean allowOverride = StateUtil.isOverrideAllowed(jsonSource, "context", jsonObject, "data");
        JsonSource jsonSourceWrapAsState = AppUtils.wrapAsState(jsonSource);
        // When dictData is null, as deserialize passes it, readField receives null as the
        // fallback.
        return new DictData(BaseDecoder.readField(jsonSourceWrapAsState, jsonObject, "value", allowOverride, dictData != null ? dictData.value : null));
    }

    public static JSONObject toJson(JsonSource jsonSource, DictData dictData) {
        Intrinsics.j(jsonSource, "context");
        Intrinsics.j(dictData, "value");
        JSONObject jSONObject = new JSONObject();
        PictureQueries.putField(jsonSource, jSONObject, "type", "dict");
        BaseDecoder.writeField(dictData.value, jsonSource, "value", jSONObject);
        return jSONObject;
    }

    @Override
    public final MarkerInterface2 deserialize(JsonSource jsonSource, JSONObject jSONObject) throws JSONException {
        return fromJson(jsonSource, null, jSONObject);
    }

    @Override
    public final JSONObject serialize(JsonSource jsonSource, Object obj) {
        return toJson(jsonSource, (DictData) obj);
    }
}

/*
 * Converts TextValue to and from JSON: toJson writes a "type" of "text" plus the "value" field,
 * and parse reads "value" through the string validator. deserialize parses with no template, so
 * readField gets null as its fallback; a template passed to parse supplies its own value instead.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextValueCodec implements JsonParser, ValueSerializer {
    public static JSONObject toJson(JsonContext jsonContext, TextValue textValue) {
        dq0.j(jsonContext, "context");
        dq0.j(textValue, "value");
        JSONObject jSONObject = new JSONObject();
        JsonUtils.putValue(jsonContext, jSONObject, "type", "text");
        BaseDecoder.writeField(textValue.value, jsonContext, "value", jSONObject);
        return jSONObject;
    }

    @Override
    public final JsonTemplate deserialize(JsonContext jsonContext, JSONObject jSONObject) throws JSONException {
        return parse(jsonContext, null, jSONObject);
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // obj must be a TextValue; anything else fails the cast with ClassCastException.
        return toJson(jsonContext, (TextValue) obj);
    }

    public static TextValue parse(JsonContext jsonContext, TextValue textValue, JSONObject jSONObject) throws JSONException {
        boolean allowOverride = StateUtil.readOverrideFlag(jsonContext, "context", jSONObject, "data");
        JsonContext wrapAsState = AppUtils.wrapAsState(jsonContext);
        return new TextValue(BaseDecoder.readField(wrapAsState, jSONObject, "value", Validators.string, allowOverride, textValue != null ? textValue.value : null));
    }
}

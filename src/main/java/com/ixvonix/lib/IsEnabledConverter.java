/*
 * Converts between IsEnabledValue and a JSON object holding a single "is_enabled" field; parse
 * reads that key, and serialize writes the value back under the same key into a fresh JSONObject.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class IsEnabledConverter implements JsonDeserializer, JsonSerializer2 {
    @Override
    public final MarkerInterface2 parse(JsonContext jsonContext, JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        boolean overrideAllowed = jsonContext.isOverrideAllowed();
        // Reads the key as a boolean through BooleanCoercer and passes along the context's
        // override flag.
        return new IsEnabledValue(BaseDecoder.readField(AppUtils.wrapContext(jsonContext), jSONObject, "is_enabled", Validators.booleanType, overrideAllowed, null, EnumConverter.BooleanCoercer, MediaSaver.defaultInstance));
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // Any object that is not an IsEnabledValue fails at this cast.
        IsEnabledValue isEnabledValue = (IsEnabledValue) obj;
        Intrinsics.checkNotNullParameter(jsonContext, "context");
        Intrinsics.checkNotNullParameter(isEnabledValue, "value");
        JSONObject jSONObject = new JSONObject();
        BaseDecoder.writeField(isEnabledValue.is_enabled, jsonContext, "is_enabled", jSONObject);
        return jSONObject;
    }
}

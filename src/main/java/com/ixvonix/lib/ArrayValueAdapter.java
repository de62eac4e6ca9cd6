/*
 * Converts a wrapper around one value of any type to and from JSON. serialize writes a "type" of
 * "array" next to a "value" field. deserialize reads "value" back into a new wrapper. Both
 * interface methods delegate to the static helpers, which can also be called directly.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArrayValueAdapter implements EntityDeserializer, EntitySerializer {
    @Override
    public final MarkerInterface2 deserialize(JsonContext jsonContext, JSONObject json) throws JSONException {
        // There is no earlier instance, so readField gets null as its prior value.
        return fromJson(jsonContext, null, json);
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // Throws ClassCastException when obj is not a JsonSerializableWrapper.
        return toJson(jsonContext, (JsonSerializableWrapper) obj);
    }

    public static JsonSerializableWrapper fromJson(JsonContext jsonContext, JsonSerializableWrapper jsonSerializableWrapper, JSONObject data) throws JSONException {
        Object obj;
        boolean allowOverride = StateUtil.checkArguments(jsonContext, "context", data, "data");
        JsonContext childContext = AppUtils.deriveContext(jsonContext);
        if (jsonSerializableWrapper != null) {
            obj = jsonSerializableWrapper.data;
        } else {
            obj = null;
        }
        // The earlier wrapper's data, or null, is passed to readField together with the flag from
        // checkArguments. The "type" key is never read on this path.
        return new JsonSerializableWrapper(BaseDecoder.readField(childContext, data, "value", DefaultInstances.ANY, allowOverride, obj));
    }

    public static JSONObject toJson(JsonContext context, JsonSerializableWrapper instance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(instance, "value");
        JSONObject data = new JSONObject();
        Component.putValue(context, data, "type", "array");
        BaseDecoder.writeField(instance.data, context, "value", data);
        return data;
    }

}

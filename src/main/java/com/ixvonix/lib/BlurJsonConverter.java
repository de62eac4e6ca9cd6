/*
 * Converts a blur effect between BlurSpec and JSON. The encoders write the radius through
 * BaseDecoder.writeField and add a fixed "type" of "blur", and the parsers read "radius" back
 * through BaseDecoder.readField. encode and serialize share one body; serialize only adds a cast
 * from Object.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class BlurJsonConverter implements JsonDeserializer, JsonSerializer2 {
    public static JSONObject encode(JsonContext context, BlurSpec value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        BaseDecoder.writeField(value.radius, context, "radius", json);
        PictureQueries.writeValue(context, json, "type", "blur");
        return json;
    }

    /**
     * When parent is non-null, its radius is handed to readField with the data, and the value read
     * is checked against ValueRange.nonNegative. The flag from readOverrideFlag is passed to
     * readField unchanged.
     */
    public static BlurSpec parseBlur(JsonContext context, BlurSpec parent, JSONObject data) throws JSONException {
        boolean z = StateUtil.readOverrideFlag(context, "context", data, "data");
        JsonContext context2 = AppUtils.wrapAsState(context);
        return new BlurSpec(BaseDecoder.readField(context2, data, "radius", DefaultInstances.pool24, z, parent != null ? parent.radius : null, ValueRange.nonNegative, ObfuscatedHelpers.cacheHolder));
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        BlurSpec value2 = (BlurSpec) value;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value2, "value");
        JSONObject json = new JSONObject();
        BaseDecoder.writeField(value2.radius, context, "radius", json);
        PictureQueries.writeValue(context, json, "type", "blur");
        return json;
    }

    @Override
    public final MarkerInterface2 parse(JsonContext context, JSONObject data) throws JSONException {
        // Passes a null parent, so readField is offered no inherited radius.
        return parseBlur(context, null, data);
    }
}

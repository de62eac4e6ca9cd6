package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless converter for {"type": "relative", "value": number}, with the number read as a double.
 */
public final class RelativeValueConverter implements JsonDeserializer, JsonSerializer2 {

    public RelativeValueConverter() {
    }

    /**
     * Parse a [RelativeValue] from JSON.
     *
     * @param context The json context.
     * @param parent The parent value.
     * @param data The json data.
     * @return The parsed [RelativeValue].
     */
    public static RelativeValue parseRelative(JsonContext context, RelativeValue parent, JSONObject data) throws JSONException {
        // The parent's value, or null without a parent, is passed as the fallback for "value".
        boolean hasDataKey = StateUtil.isDataContext(context, "context", data, "data");
        JsonContext childContext = AppUtils.wrapAsState(context);
        var value = JsonWriter3.parseValueProperty(childContext, data, "value", DefaultInstances.doubleType, hasDataKey, parent != null ? parent.value : null, ValueRange.NUMBER_TO_DOUBLE, MediaSaver.defaultConverter);
        return new RelativeValue(value);
    }

    @Override
    public final MarkerInterface2 parse(JsonContext context, JSONObject data) throws JSONException {
        return parseRelative(context, null, data);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        return serializeRelative(context, (RelativeValue) value);
    }

    /**
     * Serialize a [RelativeValue] to JSON.
     *
     * @param context The json context.
     * @param json The RelativeValue to serialize.
     * @return The serialized JSON.
     */
    public static JSONObject serializeRelative(JsonContext context, RelativeValue json) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(json, "value");
        var result = new JSONObject();
        PictureQueries.putString(context, result, "type", "relative");
        // Argument order differs from putString: the value comes first, then the context, the key
        // and the target object.
        JsonWriter3.putValueProperty(json.value, context, "value", result);
        return result;
    }
}

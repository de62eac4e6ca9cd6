package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a width from "page_width" and writes it back tagged with "type": "percentage".
 */
public final class PercentageWidthConverter implements JsonDeserializer, JsonSerializer2 {

    public final ComponentHolder2 component;

    public PercentageWidthConverter(ComponentHolder2 component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public final MarkerInterface2 parse(JsonContext context, JSONObject data) throws JSONException {
        // The top-level parse has no parent, so null goes in as the inherited width.
        return parseValue(context, null, data);
    }

    @Override
    public final JSONObject serialize(JsonContext context, Object value) {
        return serializeValue(context, (PercentageWidth) value);
    }

    /**
     * Parse a [PercentageWidth] value from JSON.
     *
     * @param context The json context.
     * @param parent The parent value.
     * @param data The json data.
     * @return The parsed [PercentageWidth] value.
     */
    public final PercentageWidth parseValue(JsonContext context, PercentageWidth parent, JSONObject data) throws JSONException {
        // The parent's width, or null without a parent, is handed to parseOptionalProperty along
        // with the wrapped child context.
        boolean hasDataKey = StateUtil.isDataContext(context, "context", data, "data");
        JsonContext childContext = AppUtils.wrapAsState(context);
        var expression = JsonWriter3.parseOptionalProperty(childContext, data, "page_width", hasDataKey, parent != null ? parent.width : null, this.component.promoNotifier);
        return new PercentageWidth(expression);
    }

    /**
     * Serialize a [PercentageWidth] value to JSON.
     *
     * @param context The json context.
     * @param value The [PercentageWidth] value to serialize.
     * @return The serialized JSON.
     */
    public final JSONObject serializeValue(JsonContext context, PercentageWidth value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        var result = new JSONObject();
        JsonWriter3.putOptional(context, result, "page_width", value.width, this.component.promoNotifier);
        // "type" is written after "page_width". JSONObject doesn't keep key order, so readers must
        // look keys up by name.
        PictureQueries.putString(context, result, "type", "percentage");
        return result;
    }
}

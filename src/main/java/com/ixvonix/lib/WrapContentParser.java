/*
 * Converts between JSON and PairKey values for a "wrap_content" size. parse reads an optional
 * boolean "constrained" expression with no default, plus "max_size" and "min_size" objects of the
 * component's sizeConstraintType. serialize writes those three keys and the fixed type tag.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class WrapContentParser implements JsonDeserializer, JsonParser {

    public final AppContainer component;

    public WrapContentParser(AppContainer component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
    }

    @Override
    public JSONObject serialize(JsonContext context, Object value) {
        // Any value other than a PairKey throws ClassCastException here.
        PairKey pairValue = (PairKey) value;
        return serialize(context, pairValue);
    }

    @Override
    public PairKey parse(JsonContext context, JSONObject data) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");

        // PairKey takes constrained, max size and min size in that order. Both sizes share one
        // type, so swapping them would still compile.
        return new PairKey(JsonWriter3.readOptional(context, data, "constrained", DefaultInstances.booleanType, EnumConverter.BooleanCoercer, MediaSaver.dispatcher, null), (FixedSize) PictureQueries.readObject(context, data, "max_size", component.sizeConstraintType), (FixedSize) PictureQueries.readObject(context, data, "min_size", component.sizeConstraintType));
    }

    public JSONObject serialize(JsonContext context, PairKey value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        JSONObject json = new JSONObject();
        JsonWriter3.writeOptional(context, json, "constrained", value.constrained);
        PictureQueries.writeObject(context, json, "max_size", value.maxSize, component.sizeConstraintType);
        PictureQueries.writeObject(context, json, "min_size", value.minSize, component.sizeConstraintType);
        // parse does not read this tag.
        PictureQueries.writeString(context, json, "type", "wrap_content");
        return json;
    }
}

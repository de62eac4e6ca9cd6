/*
 * Converts a point with x and y coordinates to and from a JSON object. Both fields use the
 * coordinate codec of the shared component holder. Deserializing reads "x" and then "y" into a new
 * PointValue, and serializing writes both keys into a fresh JSONObject.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class PointCodec implements EntityDeserializer, EntitySerializer {
    public final ComponentHolder component;

    public PointCodec(ComponentHolder componentHolder) {
        dq0.j(componentHolder, "component");
        this.component = componentHolder;
    }

    @Override
    public final Object deserialize(JsonContext context, JSONObject json) throws JSONException {
        dq0.j(context, "context");
        dq0.j(json, "data");
        ComponentHolder componentHolder = this.component;
        // x and y go through the same coordinate codec, so both fields share one JSON format.
        return new PointValue((CoordinateValue) JsonUtils.readField(context, json, "x", componentHolder.coordinateCodec), (CoordinateValue) JsonUtils.readField(context, json, "y", componentHolder.coordinateCodec));
    }

    @Override
    public final JSONObject serialize(JsonContext jsonContext, Object obj) {
        // Only PointValue is accepted, and any other type fails the cast.
        return encodePoint(jsonContext, (PointValue) obj);
    }

    public final JSONObject encodePoint(JsonContext context, PointValue value) {
        dq0.j(context, "context");
        dq0.j(value, "value");
        // A new object is made on each call, and only the x and y fields are written into it.
        JSONObject json = new JSONObject();
        ComponentHolder componentHolder = this.component;
        JsonUtils.writeField(context, json, "x", value.x, componentHolder.coordinateCodec);
        JsonUtils.writeField(context, json, "y", value.y, componentHolder.coordinateCodec);
        return json;
    }
}

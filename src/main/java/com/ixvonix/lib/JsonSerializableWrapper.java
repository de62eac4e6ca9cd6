/*
 * Wraps a JsonPayload so it can become a JSONObject: toJson fetches the lazily created
 * ArrayComponent converter and serialises this wrapper against the shared JsonSerialization
 * descriptor.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class JsonSerializableWrapper implements JsonConvertible, MarkerInterface2 {

    public final JsonPayload data;

    public JsonSerializableWrapper(JsonPayload data) {
        this.data = data;
    }

    @Override
    public final JSONObject toJson() {
        ArrayComponent value = (ArrayComponent) JsonSerialization.converters.lazyConverter.getValue();
        JsonDescriptor schema = JsonSerialization.descriptor;
        value.getClass();
        return ArrayComponent.toJsonObject(schema, this);
    }
}

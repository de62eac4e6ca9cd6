/*
 * Wraps a setting value so it can be written as JSON. toJson passes the shared serialization
 * context and this wrapper to PayloadSerializer.serialize.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class JsonPayload4 implements JsonConvertible, MarkerInterface2 {
    public final SettingValue source;

    public JsonPayload4(SettingValue source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        PayloadSerializer serializer = (PayloadSerializer) AppConfig2.registry.payloadSerializer.getValue();
        SerializationContext context = AppConfig2.context;
        return PayloadSerializer.serialize(context, this);
    }
}

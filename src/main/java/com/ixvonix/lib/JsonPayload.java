package com.ixvonix.lib;

import org.json.JSONObject;

/**
 * Serialized through a shared registry serializer, not through its own fields.
 */
public final class JsonPayload implements JsonConvertible {
    public Integer cachedValue;
    public final String name;

    public JsonPayload(String str) {
        this.name = str;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        // Makes sure the lazily created serializer exists before serializing.
        Registry.holder.payloadSerializer.getValue();
        // Needs the serializer created above; it uses the registry's shared context.
        return PayloadSerializer.serialize(Registry.context, this);
    }
}

/*
 * Gives every subclass a toJson that delegates to the registry's base-model encoder, passing along
 * the shared JsonRegistry.json instance.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class JsonBaseModel implements JsonConvertible, JsonEncodable {
    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        return ((BaseModelJsonEncoder) JsonRegistry.encoders.baseModelEncoder.getValue()).encode(JsonRegistry.json, this);
    }
}

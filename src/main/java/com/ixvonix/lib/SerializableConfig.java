/*
 * Holds four ConfigValue fields and turns itself into a JSONObject by passing itself, together
 * with the shared JsonRegistry.json instance, to the registry's config encoder, so that encoder
 * decides which fields appear in the output.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class SerializableConfig implements JsonConvertible, JsonEncodable {
    public final ConfigValue firstValue;
    public final ConfigValue secondValue;
    public final ConfigValue thirdValue;
    public final ConfigValue fourthValue;

    public SerializableConfig(ConfigValue firstValue, ConfigValue secondValue, ConfigValue thirdValue, ConfigValue fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override // com.ixvonix.lib.JsonConvertible
    public final JSONObject toJson() {
        return ((ConfigJsonEncoder) JsonRegistry.encoders.configEncoder.getValue()).encode(JsonRegistry.json, this);
    }
}

/*
 * Wraps a ConfigSource so it can be written as JSON: toJson fetches the serializer from the shared
 * parsing component and passes it the parsing environment and this object.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ConfigJsonProvider implements JsonConvertible {

    public Integer cachedValue;

    /**
     * Set only by the constructor, and never replaced.
     */
    public final ConfigSource source;

    public ConfigJsonProvider(ConfigSource storage) {
        source = storage;
    }

    @Override
    public final JSONObject toJson() {
        ConfigSerializer serializer = (ConfigSerializer) ParsingComponents.component.configSerializer.getValue();
        ParsingEnvironment environment = ParsingComponents.environment;
        serializer.getClass();
        return ConfigSerializer.toJson(environment, this);
    }
}

/*
 * Holds two setting values and turns itself into JSON by passing itself, with the shared
 * environment, to the serializer held lazily in the component registry.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ResultJsonSource implements JsonConvertible, MarkerInterface2 {
    public final SettingValue primary;
    public final SettingValue secondary;

    public ResultJsonSource(SettingValue primary, SettingValue secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject toJson() {
        ResultJsonSerializer value = (ResultJsonSerializer) JsonComponents.registry.resultSerializer.getValue();
        Environment context = JsonComponents.environment;
        // Calling getClass throws if the registry yields a null serializer. The static serialize
        // call does not use the instance.
        value.getClass();
        return ResultJsonSerializer.serialize(context, this);
    }
}

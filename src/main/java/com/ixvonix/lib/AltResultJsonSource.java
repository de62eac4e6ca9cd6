/*
 * Holds two setting values and turns itself into JSON by passing itself, with the shared
 * environment, to the serializer that the component registry supplies lazily.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class AltResultJsonSource implements JsonConvertible, MarkerInterface2 {
    public final SettingValue primary;
    public final SettingValue secondary;

    public AltResultJsonSource(SettingValue primary, SettingValue secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final JSONObject toJson() {
        AltResultJsonSerializer value = (AltResultJsonSerializer) JsonComponents.registry.altResultSerializer.getValue();
        Environment context = JsonComponents.environment;
        // Calling getClass on the fetched serializer throws if it is null. The serialize call that
        // follows is static and does not use the instance.
        value.getClass();
        return AltResultJsonSerializer.serialize(context, this);
    }
}

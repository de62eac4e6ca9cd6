/*
 * Immutable trio of setting values that converts itself to JSON. It passes itself to the setting
 * serializer held in the shared Serializers registry, using the registry's shared format.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class JsonPayload2 implements JsonConvertible, MarkerInterface2 {

    public final SettingValue primary;
    public final SettingValue secondary;

    public final SettingValue tertiary;


    public JsonPayload2(SettingValue primary, SettingValue secondary, SettingValue tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is looked up from the registry on every call rather than kept in this
        // object.
        return ((SettingSerializer) Serializers.registry.settingSerializer.getValue()).toJson(Serializers.format, this);
    }
}

/*
 * Holds three SettingValue parts and serializes itself through a serializer looked up from the
 * global AppContainer.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TripleExpressionValue implements JsonConvertible, MarkerInterface2 {
    public final SettingValue first;
    public final SettingValue second;
    public final SettingValue third;

    public TripleExpressionValue(SettingValue first, SettingValue second, SettingValue third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer and the context are read from AppContainer on each call.
        SerializableConverter json = (SerializableConverter) AppContainer.component.tripleExpressionSerializer.getValue();
        return json.serializeValue(AppContainer.context, this);
    }
}

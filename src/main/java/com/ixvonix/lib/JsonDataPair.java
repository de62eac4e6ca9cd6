/*
 * Pairs two SettingValue entries and turns them into JSON through ContextValueConverter.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class JsonDataPair implements JsonSerializable, MarkerInterface2 {
    public final SettingValue primaryData;
    public final SettingValue secondaryData;

    public JsonDataPair(SettingValue primary, SettingValue secondary) {
        this.primaryData = primary;
        this.secondaryData = secondary;
    }

    @Override // com.ixvonix.lib.JsonSerializable
    public final JSONObject toJson() {
        ContextValueConverter converter = (ContextValueConverter) AppContainer.services.jsonConverterLazy.getValue();
        AppEnvironment environment = AppContainer.environment;
        // The JSON is built by the static toJson from the app-wide environment and this pair, so
        // ContextValueConverter decides its layout.
        return ContextValueConverter.toJson(environment, this);
    }
}

/*
 * Holds two setting values and produces JSON by passing itself, together with the app's click
 * handler, to the builder currently held in the settings config flow.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ConfigJsonProvider2 implements JsonConvertible, MarkerInterface2 {
    public final SettingValue sourceA;
    public final SettingValue sourceB;

    public ConfigJsonProvider2(SettingValue sourceA, SettingValue sourceB) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
    }

    @Override
    public final JSONObject toJson() {
        return ((ConfigJsonBuilder) AppContainer.settings.configFlow.getValue()).buildJson(AppContainer.itemClickHandler, this);
    }
}

/*
 * Holds two setting values and turns itself into JSON with the TwoRefParser from
 * AppContainer.components and the shared context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TwoRefJsonSerializer implements JsonConvertible, MarkerInterface2 {
    public final SettingValue first;
    public final SettingValue second;

    public TwoRefJsonSerializer(SettingValue settingValue, SettingValue settingValue2) {
        this.first = settingValue;
        this.second = settingValue2;
    }

    @Override
    public final JSONObject toJson() {
        return ((TwoRefParser) AppContainer.components.twoRefParser.getValue()).serialize(AppContainer.context, this);
    }
}

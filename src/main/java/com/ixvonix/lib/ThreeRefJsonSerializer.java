/*
 * Holds three setting values and turns itself into JSON. It fetches the shape drawable parser from
 * AppContainer.components and serializes itself with the shared AppContainer.context, so both must
 * be set up before toJson runs.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ThreeRefJsonSerializer implements JsonConvertible, MarkerInterface2 {
    public final SettingValue first;
    public final SettingValue second;
    public final SettingValue third;

    public ThreeRefJsonSerializer(SettingValue settingValue, SettingValue settingValue2, SettingValue settingValue3) {
        this.first = settingValue;
        this.second = settingValue2;
        this.third = settingValue3;
    }

    @Override
    public final JSONObject toJson() {
        return ((ShapeDrawableParser) AppContainer.components.shapeDrawableParser.getValue()).serialize(AppContainer.context, this);
    }
}

/*
 * Holds three setting values and turns itself into JSON through the ThreeRefParser in
 * AppContainer.components, using the shared AppContainer.context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ThreeRefSerializer implements JsonConvertible, MarkerInterface2 {
    public final SettingValue first;
    public final SettingValue second;
    public final SettingValue third;

    public ThreeRefSerializer(SettingValue settingValue, SettingValue settingValue2, SettingValue settingValue3) {
        this.first = settingValue;
        this.second = settingValue2;
        this.third = settingValue3;
    }

    @Override
    public final JSONObject toJson() {
        ThreeRefParser parser = (ThreeRefParser) AppContainer.components.threeRefParser.getValue();
        DefaultJsonContext context = AppContainer.context;
        // The getClass call only fails fast on a null parser, because the serialize call that
        // follows is static.
        parser.getClass();
        return ThreeRefParser.serialize(context, this);
    }
}

/*
 * Turns a pair of setting values into JSON: it makes sure the registry's size-pair parser exists,
 * then hands this whole object to SizePairParser.toJson with the app-wide parsing context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class SizePairSerializer
        implements JsonSerializable, MarkerInterface2 {
    public final SettingValue first;
    public final SettingValue second;

    public SizePairSerializer(SettingValue first, SettingValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject writeToJSON() {
        // makes sure the lazily created parser is initialized
        AppContainer.registry.sizePairParser.getValue();
        return SizePairParser.toJson(AppContainer.parsingContext, this);
    }
}

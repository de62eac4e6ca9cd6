/*
 * Turns a pair of setting values into JSON: it makes sure the registry's offset-pair parser
 * exists, then hands this whole object to OffsetPairParser.toJson with the app-wide parsing
 * context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class OffsetPairSerializer
        implements JsonSerializable, MarkerInterface2 {
    public final SettingValue first;
    public final SettingValue second;

    public OffsetPairSerializer(SettingValue first, SettingValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final JSONObject writeToJSON() {
        // makes sure the lazily created parser is initialized
        AppContainer.registry.offsetPairParser.getValue();
        return OffsetPairParser.toJson(AppContainer.parsingContext, this);
    }
}

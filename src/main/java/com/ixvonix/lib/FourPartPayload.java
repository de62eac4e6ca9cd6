/*
 * Holds four SettingValue parts and turns them into JSON by handing itself and the app-wide
 * context holder to the shared FourPartCodec.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class FourPartPayload implements JsonSerializable, MarkerInterface2 {

    public final SettingValue first;
    public final SettingValue second;
    public final SettingValue third;
    public final SettingValue fourth;

    public FourPartPayload(SettingValue settingValue, SettingValue settingValue2, SettingValue settingValue3, SettingValue settingValue4) {
        first = settingValue;
        second = settingValue2;
        third = settingValue3;
        fourth = settingValue4;
    }

    @Override
    public final JSONObject toJson() {
        // Nothing is cached on this object; each call asks AppContainer.shared for the codec and
        // encodes the current field values.
        FourPartCodec fourPartCodec = (FourPartCodec) AppContainer.shared.fourPartCodecLazy.getValue();

        ContextHolder contextHolder = AppContainer.contextHolder;

        FourPartPayload value = this;
        FourPartCodec codec = fourPartCodec;

        JSONObject obj = codec.encode(contextHolder, value);
        return obj;
    }
}

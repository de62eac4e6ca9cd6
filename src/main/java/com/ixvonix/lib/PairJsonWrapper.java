/*
 * Holds two SettingValue elements and serializes them by passing itself and the app-wide context
 * holder to the shared PairCodec from AppContainer.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class PairJsonWrapper implements JsonSerializable, MarkerInterface2 {

    public final SettingValue firstElement;
    public final SettingValue secondElement;

    public PairJsonWrapper(SettingValue settingValue, SettingValue settingValue2) {
        firstElement = settingValue;
        secondElement = settingValue2;
    }

    @Override
    public final JSONObject toJson() {
        // The codec is looked up again on every toJson call; this object keeps no reference to it.
        PairCodec pairCodec = (PairCodec) AppContainer.shared.pairCodecLazy.getValue();

        ContextHolder contextHolder = AppContainer.contextHolder;

        PairJsonWrapper value = this;
        PairCodec codec = pairCodec;

        JSONObject obj = codec.encode(contextHolder, value);
        return obj;
    }
}

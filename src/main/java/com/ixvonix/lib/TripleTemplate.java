/*
 * Holds three SettingValue templates and serializes them through the shared array-set converter
 * with the app context.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TripleTemplate implements JsonSerializable, Header {

    public final SettingValue firstTemplate;
    public final SettingValue secondTemplate;
    public final SettingValue thirdTemplate;

    public TripleTemplate(SettingValue settingValue, SettingValue settingValue2, SettingValue settingValue3) {
        this.firstTemplate = settingValue;
        this.secondTemplate = settingValue2;
        this.thirdTemplate = settingValue3;
    }

    @Override
    public final JSONObject toJson() {
        ArraySetValueConverter value = (ArraySetValueConverter) AppContainer.instance.arraySetConverter.getValue();
        // The converter is fetched from AppContainer on every call, so AppContainer.instance must
        // be set before toJson runs.
        return value.serialize(AppContainer.appContext, this);
    }
}

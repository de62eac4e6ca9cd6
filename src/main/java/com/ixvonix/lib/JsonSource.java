/*
 * Wraps a SettingValue and turns itself into JSON by passing itself, together with the shared
 * parsing environment, to the serializer held by the application component.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class JsonSource implements JsonConvertible, MarkerInterface2 {
    public final SettingValue source;

    public JsonSource(SettingValue settingValue) {
        this.source = settingValue;
    }

    @Override
    public final JSONObject toJson() {
        SourceTemplateSerializer value = (SourceTemplateSerializer) AppContainer.component.sourceTemplateSerializer.getValue();
        ParsingEnvironment json = AppContainer.context;
        value.getClass();
        return value.serialize(json, this);
    }
}

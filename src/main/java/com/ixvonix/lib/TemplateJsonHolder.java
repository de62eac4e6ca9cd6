/*
 * Wraps one SettingValue; r() serializes it by casting the shared template serializer component
 * and passing it AppContainer.context and this object.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class TemplateJsonHolder implements JsonConvertible, MarkerInterface2 {
    public final SettingValue value;

    public TemplateJsonHolder(final SettingValue value) {
        this.value = value;
    }

    @Override
    public final JSONObject r() {
        return ((TemplateSerializer)AppContainer.components.templateSerializer.getValue()).toJson(AppContainer.context, this);
    }
}

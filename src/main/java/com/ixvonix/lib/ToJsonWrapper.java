/*
 * Wraps a SettingValue for serialization. toJson fetches the FixedValueSerializer from
 * AppContainer and passes the shared context and this wrapper to its static serialize method.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ToJsonWrapper implements JsonSerializable, MarkerInterface2 {
    public final SettingValue source;

    public ToJsonWrapper(SettingValue source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        FixedValueSerializer valueSerializer = (FixedValueSerializer) AppContainer.config.fixedValueSerializer.getValue();
        ContextHolder context = AppContainer.context;
        valueSerializer.getClass();
        return FixedValueSerializer.serialize(context,this);
    }
}

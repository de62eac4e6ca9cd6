/*
 * Named setting holding a JSONObject with a non-null default. setValue stores a new value and
 * calls notifyChanged only when areEqual finds it different, so assigning an equal value sends no
 * notification.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class JsonSetting extends Variable {
    public final String name;
    public JSONObject value;

    public JsonSetting(String name, JSONObject defaultValue) {
        Intrinsics.j(name, "name");
        Intrinsics.j(defaultValue, "defaultValue");
        this.name = name;
        this.value = defaultValue;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final void setValue(JSONObject value) {
        Intrinsics.j(value, "value");
        if (Intrinsics.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        notifyChanged(this);
    }
}

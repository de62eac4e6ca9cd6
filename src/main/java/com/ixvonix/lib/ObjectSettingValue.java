package com.ixvonix.lib;

/**
 * A template field holding an object read from JSON.
 */
public final class ObjectSettingValue extends SettingValue {
    public final Object value;

    public ObjectSettingValue(boolean overridable, Object value) {
        super(2, overridable);
        this.value = value;
    }
}

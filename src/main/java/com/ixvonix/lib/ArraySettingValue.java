package com.ixvonix.lib;

/**
 * A template field holding a value read from JSON.
 */
public final class ArraySettingValue extends SettingValue {
    public final Object value;

    public ArraySettingValue(boolean overridable, Object value) {
        super(1, overridable);
        this.value = value;
    }
}

package com.ixvonix.lib;

/**
 * A field of a layout template as read from JSON: absent (a preset), a value, or a reference to a
 * template parameter. overridable says whether a template that uses this one may replace it.
 */
public abstract class SettingValue {
    public final int kind;
    public final boolean overridable;

    public SettingValue(int kind, boolean overridable) {
        this.kind = kind;
        this.overridable = overridable;
    }
}

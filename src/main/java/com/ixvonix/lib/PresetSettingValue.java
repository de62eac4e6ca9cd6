package com.ixvonix.lib;

/**
 * A template field with no value: DISABLED may not be overridden by a template using it, ENABLED
 * may.
 */
public final class PresetSettingValue extends SettingValue {
    public static final PresetSettingValue DISABLED = new PresetSettingValue(false);
    public static final PresetSettingValue ENABLED = new PresetSettingValue(true);

    private PresetSettingValue(boolean overridable) {
        super(0, overridable);
    }
}

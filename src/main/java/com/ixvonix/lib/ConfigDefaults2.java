/*
 * Holds shared default settings as static constants; the class is abstract and has no instance
 * members.
 */
package com.ixvonix.lib;

public abstract class ConfigDefaults2 {
    public static final Setting defaultPolicy = new Setting(ListMode.DEFAULT);
    public static final Setting disabledPolicy = new Setting(Boolean.FALSE);
    public static final ModeType autoMode = ModeType.AUTO;
    public static final ValueSetting defaultSpec;

    static {
        // defaultSpec starts from the first declared ListMode constant, so reordering that enum
        // changes this default.
        Object defaultValue = CollectionUtils2.first(ListMode.values());
        CssValueConverter cssValueConverter = CssValueConverter.IsMergeStrategy;
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        defaultSpec = new ValueSetting(defaultValue, cssValueConverter, 2);
    }
}

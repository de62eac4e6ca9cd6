/*
 * Holds two shared defaults, each created once when the class loads: a Setting in DP units, and a
 * ValueSetting seeded with the first ConstantUnit and DefaultFallback.INSTANCE.
 */
package com.ixvonix.lib;

public abstract class DefaultConfig {
    public static final Setting defaultSetting = new Setting(ConstantUnit.DP);
    public static final ValueSetting defaultValues;

    static {
        Object first = CollectionUtils2.first(ConstantUnit.values());
        DefaultFallback defaultFallback = DefaultFallback.INSTANCE;
        dq0.j(first, "default");
        defaultValues = new ValueSetting(first, defaultFallback, 2);
    }

}

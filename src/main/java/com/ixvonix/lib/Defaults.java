/*
 * Process-wide defaults created once when the class loads: a provider, a flag starting true, a
 * state holder, a 5000L setting, and a setting built over all Mode values.
 */
package com.ixvonix.lib;

public abstract class Defaults {
    public static final DefaultProvider defaultProvider = new DefaultProvider(new DefaultProviderImpl());
    public static final Setting enabledFlag = new Setting(Boolean.TRUE);
    public static final StateHolder stateHolder = new StateHolder(7);
    public static final Setting timeoutMillis = new Setting(5000L);
    public static final SettingHolder defaultSetting = new SettingHolder(ArrayUtils.toSingle(Mode.values()), DefaultFactory.INSTANCE, 2);
}

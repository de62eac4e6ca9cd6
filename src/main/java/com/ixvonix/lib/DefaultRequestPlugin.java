package com.ixvonix.lib;

public final class DefaultRequestPlugin {
    public static final PluginCompanion configKey = new PluginCompanion(1);
    /**
     * Named key used to tell this plugin apart, for example in logs.
     */
    public static final NamedKey logger = new NamedKey("DefaultRequest");

    public final Channel configuration;

    public DefaultRequestPlugin(Channel configuration) {
        this.configuration = configuration;
    }
}

/*
 * Holds a plugin's configuration function, alongside a static config key built from
 * PluginCompanion and a static pair of the name DefaultRequest with null.
 */
package com.ixvonix.lib;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class DefaultRequestPlugin {
    public static final PluginCompanion configKey = new PluginCompanion(1);
    public static final Pair logger = new Pair("DefaultRequest", null);

    public final Function1 configuration;

    public DefaultRequestPlugin(Function1 configuration) {
        this.configuration = configuration;
    }
}

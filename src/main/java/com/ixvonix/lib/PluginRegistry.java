/*
 * Collects per-key plugin factories and configuration blocks in insertion-ordered maps, alongside
 * an extras map, a default converter and flags. register updates the configuration for a handler's
 * key on every call but adds a factory only the first time that key appears.
 */
package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class PluginRegistry {
    public final LinkedHashMap factories;
    public final LinkedHashMap configurations;
    public final LinkedHashMap extras;
    public final EnumConverter defaults;
    public boolean isEnabled;
    public boolean isStrict;
    public final boolean isDebug;

    public PluginRegistry() {
        this.factories = new LinkedHashMap();
        this.configurations = new LinkedHashMap();
        this.extras = new LinkedHashMap();
        this.defaults = EnumConverter.DEFAULT;
        this.isEnabled = true;
        this.isStrict = true;
        this.isDebug = RuntimeFlags.enabled;
    }


    /**
     * Registers a handler under its key and chains the configuration block
     * after any block already registered for that key.
     *
     * @param handler keyed handler
     * @param configure configuration block
     */
    public final void register(KeyedHandler handler, Function1 configure) {
        Checks.checkParameter(configure, "configure");
        LinkedHashMap configurations = this.configurations;
        // Null on a key's first registration.
        Function1 oldConfigure = (Function1) configurations.get(handler.getKey());
        configurations.put(handler.getKey(), new com.facebook.login.t(13,  oldConfigure, configure));
        Map factories = this.factories;
        if (factories.containsKey(handler.getKey())) {
            return;
        }
        // The factory keeps the first handler seen for the key and the configurations map itself,
        // not a copy, so blocks registered later for the key are still visible to it.
        factories.put(handler.getKey(), new LambdaDispatcher(new kotlin.Pair(handler, configurations), 27));
    }
}

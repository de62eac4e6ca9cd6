/*
 * Holds one shared DefaultConfig, created when this class loads and reachable without an instance.
 */
package com.ixvonix.lib;

public abstract class Defaults2 {
    public static final DefaultConfig DEFAULT_INSTANCE = new DefaultConfig();
}

/*
 * Holds two shared keys, one for the call context and one for client configuration.
 */
package com.ixvonix.lib;

public abstract class ClientKeys {
    public static final ContextKey CALL_CONTEXT = new ContextKey("call-context");
    public static final ConfigKey CLIENT_CONFIG = new ConfigKey("client-config");
}

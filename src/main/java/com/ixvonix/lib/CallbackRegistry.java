/*
 * A bare holder that pairs a raw set of entries with a listener.
 */
package com.ixvonix.lib;

import java.util.HashSet;

public final class CallbackRegistry {
    public HashSet entries;
    public RegistryListener listener;
}

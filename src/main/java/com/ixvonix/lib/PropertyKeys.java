/*
 * Holds one shared key set built from six short property names.
 */
package com.ixvonix.lib;

public abstract class PropertyKeys {
    public static final ConnectionListener KEYS = ConnectionListener.of("nm", "c", "o", "fillEnabled", "r", "hd");

}

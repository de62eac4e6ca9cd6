/*
 * Holds shared JSON options created once from four fixed key names.
 */
package com.ixvonix.lib;

public abstract class LayerKeys {

    public static final ConnectionListener keys = ConnectionListener.createJsonOptions(new String[]{"nm", "ind", "ks", "hd"});

}

/*
 * Holds a context, a settings supplier and an initially empty hash map of entries, and adds no
 * behaviour of its own.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.util.HashMap;

public final class PluginRegistry2 {
    public final HashMap entries = new HashMap<>();
    public final Context context;
    public final ValueSupplier settings;

    public PluginRegistry2(Context context, ValueSupplier valueSupplier) {
        this.context = context;
        this.settings = valueSupplier;
    }
}

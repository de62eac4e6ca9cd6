package com.ixvonix.lib;

/** Gives the value stored under a name (null when there is none or it expired). */
public interface ValueCallback {
    Object getStoredValue(String name);
}

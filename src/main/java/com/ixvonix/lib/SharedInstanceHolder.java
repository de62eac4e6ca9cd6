/*
 * Final subclass whose single instance is created when the class loads.
 */
package com.ixvonix.lib;

public final class SharedInstanceHolder extends SharedInstanceBase {

    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}

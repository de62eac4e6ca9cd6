/*
 * Callback type with a single run method that takes no arguments and returns nothing.
 */
package com.ixvonix.lib;

public interface VoidCallback {
    void run();
}

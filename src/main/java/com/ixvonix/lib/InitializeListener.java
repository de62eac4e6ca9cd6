/*
 * Callback with one method, called when initialization succeeds.
 */
package com.ixvonix.lib;

public interface InitializeListener {
    void onInitializeSuccess();
}

/*
 * Callback interface whose single method receives a LayoutProvider event.
 */
package com.ixvonix.lib;

public interface LayoutProviderListener {
    void onEvent(LayoutProvider event);
}

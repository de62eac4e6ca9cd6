package com.ixvonix.lib;

/**
 * Loads one unit for an AdLoader (the loader's listener is one; it holds the context the units
 * load with).
 */
public interface LoadDispatcher {
    void dispatch(AdType2 unit, AdCallback callback);
}

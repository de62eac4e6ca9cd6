package com.ixvonix.lib;

/**
 * The owner of an AdRotator's slots: it loads a slot (reporting to the dispatcher it is given),
 * and hears the rotator's outcome, the first loaded slot in list order with its ad, or that every
 * slot failed.
 */
public interface AdPreloadCallback {
    void startLoading(AdSlot adSlot, AdEventDispatcher adEventDispatcher);

    void onLoaded(Object ad, AdSlot adSlot);

    void onFail();
}

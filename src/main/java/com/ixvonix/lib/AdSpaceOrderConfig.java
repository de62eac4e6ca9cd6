package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The order of the ad spaces as its observers see it: AdSpaceConfigSupplier kind 27 makes the one
 * config (AdSpaceOrderHolder.liveData) and kind 28 hands out its orders. No caller in the app sets
 * an order yet, so observers see no value.
 */
public final class AdSpaceOrderConfig {
    /** Ad space names, first shown first. */
    public final MutableLiveData<List<String>> orders = new MutableLiveData<>();
}

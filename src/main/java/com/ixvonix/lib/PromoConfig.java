package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The promotions' configuration as the promotion screens observe it: data holds it once loaded
 * (PromoManager makes one, LazyValueInitializer kind 7).
 */
public final class PromoConfig {
    public final MutableLiveData<Object> data = new MutableLiveData<>();
}

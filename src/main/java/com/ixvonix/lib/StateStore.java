package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** A shared state that screens observe (StateStores.lazyStore, ValueProvider kinds 17 and 18). */
public final class StateStore {
    public final MutableLiveData<Object> state = new MutableLiveData<>();
}

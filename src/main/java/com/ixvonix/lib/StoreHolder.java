package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The saved-works sync state that My Works shows: a StringPair of the state (SYNCED, SYNCING, NONE,
 * LOGGING_OUT or FAILED) and its detail (the last sync time once synced).
 */
public final class StoreHolder {
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();
}

/*
 * Wraps a MutableLiveData whose value is set to 0 when the object is built.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

public final class CounterLiveData {

    public final MutableLiveData liveData = new MutableLiveData<>();

    public CounterLiveData() {
        liveData.setValue(0);
    }
}

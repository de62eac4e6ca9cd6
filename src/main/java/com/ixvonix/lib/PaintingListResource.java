package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A list of paintings loaded for a screen: its state for observers, and the subscription of the
 * load in progress.
 */
public final class PaintingListResource {
    public final MutableLiveData<ResourceState2> liveData = new MutableLiveData<>();
    public AtomicReference<?> subscription;
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Keys of coroutine context elements: KEY finds a context's dispatcher (its continuation
 * interceptor). And the messages a screen that observes getLiveData shows as toasts.
 */
public final class Toaster {
    public static final CoroutineContext.Key KEY = ContinuationInterceptor.Key;

    private static final MutableLiveData<Object> liveData = new MutableLiveData<>();

    private Toaster() {
    }

    public static MutableLiveData<Object> getLiveData() {
        return liveData;
    }
}

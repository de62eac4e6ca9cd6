/*
 * A lifecycle observer whose annotated methods run on the owner's resume, pause and destroy
 * events. On destroy it takes itself out of the owner's registry by removing its own entry from
 * the map that a helper fetches from the registry's field named mObserverMap.
 */
package dev.icerock.moko.mvvm.dispatcher;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixvonix.lib.HiddenMembers;

public final class EventsDispatcherBindObserverClosure implements LifecycleObserver {
    /**
     * The lifecycle library calls each annotated method when the observed owner reaches the named
     * event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void connectListener() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void disconnectListener() {
        throw null;
    }

    // Unregisters this observer once the owner's lifecycle is destroyed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyed(LifecycleOwner source) {
        ((FastSafeIterableMap) HiddenMembers.field((LifecycleRegistry) source.getLifecycle(), "mObserverMap")).remove(this);
    }
}

/*
 * Provider contract with a shared DEFAULT instance: prepare and release default to no-ops;
 * implementers supply format priority, loader creation and listener registration.
 */
package com.ixvonix.lib;

import android.os.Looper;

public interface SourceProvider3 {
    DefaultSourceProvider DEFAULT = new DefaultSourceProvider();

    default void prepare() {
    }
    default void release() {
    }

    int getPriority(Format2 format);

    ConsumerObserver createLoader(DrmHandle drm, Format2 format);

    void addListener(Looper looper, PlaybackEventDispatcher eventDispatcher);
}

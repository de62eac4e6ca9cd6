package com.ixvonix.lib;

import java.lang.ref.WeakReference;

/**
 * What an ExpiringMap's expiry message carries: weak references to the entry's key and value and
 * to the map's owner, so a pending message keeps none of them alive.
 */
public final class ExpiringEntry {
    public WeakReference keyRef;
    public WeakReference valueRef;
    public WeakReference ownerRef;
}

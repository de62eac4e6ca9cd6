/*
 * Pairs an int index with a weak reference, both fixed at construction.
 */
package com.ixvonix.lib;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
    public final WeakReference reference;
    public final int index;
    public WeakRefHolder(int i, WeakReference weakReference) {
        this.reference = weakReference;
        this.index = i;
    }
}

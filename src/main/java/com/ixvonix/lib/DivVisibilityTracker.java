/*
 * Creates a DivVisibilityListener that holds this tracker and adds it to the view's observer list
 * under the view's lock.
 */
package com.ixvonix.lib;

import java.lang.ref.WeakReference;

public final class DivVisibilityTracker {
    public static WeakReference instanceRef;
    public final DivVisibilityListener observer;
    public boolean pending;
    public Object value;

    public DivVisibilityTracker(DivView div2View) {
        NullChecks.checkNotNull(div2View, "div2View");

        this.observer = new DivVisibilityListener(this);

        // The add is synchronized on div2View.lock, matching other code that guards the observers
        // list with that lock.
        synchronized (div2View.lock) {
            div2View.observers.add(observer);
        }
    }
}

/*
 * Pairs a view with a string map key and holds the view only weakly, so the key does not keep the
 * view alive. getView returns null once the view has been garbage-collected.
 */
package com.ixvonix.lib;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewRefKey {
    public final WeakReference viewRef;
    public final String viewMapKey;

    public ViewRefKey(View view, String viewMapKey) {
        ParameterChecks.checkNotNull(view, "view");
        ParameterChecks.checkNotNull(viewMapKey, "viewMapKey");
        this.viewRef = new WeakReference(view);
        this.viewMapKey = viewMapKey;
    }

    public final View getView() {
        Reference reference = this.viewRef;
        if (reference == null) {
            return null;
        }
        return (View) reference.get();
    }
}

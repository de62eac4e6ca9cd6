/*
 * Declares hooks for attaching and detaching a View, plus an isShown query.
 */
package com.ixvonix.lib;

import android.view.View;

public interface ViewLifecycleCallback {
    void attach(View view);

    void detach(View view);

    boolean isShown();
}

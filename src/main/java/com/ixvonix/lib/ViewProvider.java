package com.ixvonix.lib;

import android.view.View;

/**
 * Makes a view of one kind: the view registered under a tag of a ViewHost (ViewTagRegistry.findView
 * asks it each time) or a pool's view (ViewPool makes its views with it and is one too).
 */
public interface ViewProvider {
    View acquire();
}

package com.ixvonix.lib;

import android.view.View;

/**
 * Gives the view registered under a tag of a ViewHost; ViewTagRegistry.findView asks it for the
 * view each time.
 */
public interface ViewProvider {
    View getView();
}

/*
 * Interface that binds a ViewProvider under a string with an int, sets a string label for an int,
 * and looks up a View by string.
 */
package com.ixvonix.lib;

import android.view.View;

public interface ViewHost
{
    void bindView(final String p0, final ViewProvider p1, final int p2);
    
    void setLabel(final int p0, final String p1);
    
    View findView(final String p0);
}

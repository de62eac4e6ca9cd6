/*
 * Abstract callback whose subclasses must implement onViewBound and onViewChanged, while
 * onViewAttached does nothing unless overridden.
 */
package com.ixvonix.lib;

import android.view.View;

public abstract class ViewCallback
{
    public abstract void onViewBound(View view);
    
    public abstract void onViewChanged(int i, View view);
    
    public void onViewAttached(View v) {
    }
}

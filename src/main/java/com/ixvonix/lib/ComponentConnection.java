/*
 * Final MediaBrowserHelper subclass whose constructor passes the context, component name and
 * AnimatedDrawable callback straight to the superclass.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentConnection extends MediaBrowserHelper {
    public ComponentConnection(Context context, ComponentName componentName, AnimatedDrawable connectionCallback) {
        super(context, componentName, connectionCallback);
    }
}

package com.ixvonix.lib;

import android.content.Context;

/**
 * Data transport's provider of the application context.
 */
public final class ContextFactory implements DependencyProvider {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}

package com.ixvonix.lib;

import android.content.Context;

/**
 * Data transport's maker of backend creation contexts: the application context and the clock
 * the backends time their events with.
 */
public final class CreationContextFactory {
    public final Context applicationContext;
    public final SqliteEventStore.Clock clock;

    public CreationContextFactory(Context applicationContext, SqliteEventStore.Clock clock) {
        this.applicationContext = applicationContext;
        this.clock = clock;
    }
}

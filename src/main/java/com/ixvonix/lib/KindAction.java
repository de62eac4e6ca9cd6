package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Work on a DataStore's cache, by kind: 25 clears the cache (after its store was reset). */
public final class KindAction implements Function1 {
    public final DataStore store;
    public final int kind;

    public KindAction(DataStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cache) {
        if (kind == 25) {
            ((SyncedMap) cache).map.clear();
        }
        return Unit.INSTANCE;
    }
}

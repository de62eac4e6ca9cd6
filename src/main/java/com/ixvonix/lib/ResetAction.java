/*
 * Zero-argument function bound to a holder of a storage controller. Kind 0 resets the store and
 * its cache, then notifies the observer; any other kind reads all stored entries, publishes them
 * and returns the list. The controller is taken from the holder at each call, not at construction.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
    public final int kind;
    public final Holder owner;

    public ResetAction(Holder owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.ixvonix.lib.NoArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                StorageController controller = (StorageController) this.owner.value;
                LockedStorage storage = controller.storage;
                // The locks nest as storage lock, then cache lock, so code taking them in the
                // opposite order could deadlock; the observer is notified only after both are
                // released.
                synchronized (storage.lock) {
                    DataStore store = storage.store;
                    store.reset();
                    SyncedMap cache = store.cache;
                    KindAction action = new KindAction(store, 25);
                    synchronized (cache.lock) {
                        action.invoke(cache);
                    }
                }
                controller.observer.notifyChanged();
                return Unit.INSTANCE;
            }
            default: {
                StorageController controller = (StorageController) this.owner.value;
                List list = controller.storage.readAll();
                controller.publish(list);
                return list;
            }
        }
    }
}

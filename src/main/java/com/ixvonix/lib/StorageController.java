package com.ixvonix.lib;

import java.util.List;

/** A LockedStorage, the list last read from it (publish) and the observer told after a reset. */
public final class StorageController {
    public final LockedStorage storage = new LockedStorage();
    public final ChangeObserver observer;
    public List published;

    public StorageController(ChangeObserver observer) {
        this.observer = observer;
    }

    public void publish(List list) {
        published = list;
    }

    public interface ChangeObserver {
        void notifyChanged();
    }
}

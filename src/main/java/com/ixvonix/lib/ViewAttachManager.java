/*
 * Tracks entries whose controllers follow a view's attachment. Detaching a view pauses every entry
 * bound to it, and attaching binds the view to pending entries and resumes those that were paused.
 * Both collections iterate in insertion order.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ViewAttachManager {
    public final ViewOwner owner;
    public final LinkedHashMap entries;
    public final LinkedHashSet pendingKeys;

    public ViewAttachManager(ViewOwner owner) {
        this.owner = owner;
        this.entries = new LinkedHashMap();
        this.pendingKeys = new LinkedHashSet();
    }

    public final void attachView(DivView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        for (String key : (LinkedHashSet<String>) this.pendingKeys) {
            PendingEntry entry = (PendingEntry) this.entries.get(key);
            // Keys without an entry and entries already on this view are skipped, so attaching the
            // same view twice does not resume twice.
            if (entry != null && !view.equals(entry.attachedView)) {
                entry.attachedView = view;
                if (entry.paused) {
                    entry.controller.resume();
                    entry.paused = false;
                }
            }
        }
    }

    public final void detachView(DivView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Scans all entries, not just pending keys; clearing attachedView keeps a second detach of
        // the same view from pausing again.
        for (PendingEntry pendingEntry : (Collection<PendingEntry>) this.entries.values()) {
            if (view.equals(pendingEntry.attachedView)) {
                pendingEntry.attachedView = null;
                pendingEntry.controller.pause();
                pendingEntry.paused = true;
            }
        }
    }
}

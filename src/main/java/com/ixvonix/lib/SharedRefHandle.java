/*
 * Closeable reference to a disk cache entry: the first close lowers the entry's count, and the
 * owner removes the entry when that count reaches zero and errors were recorded.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;

public final class SharedRefHandle implements Closeable {

    public final DiskJournal owner;

    public final DiskCacheEntry entry;

    public boolean closed;

    public SharedRefHandle(
            DiskJournal owner,
            DiskCacheEntry entry) {
      this.owner = owner;
      this.entry = entry;
    }

    @Override public final void close() throws IOException {
        // Repeated close calls do nothing; the count changes only while holding the owner's lock.
        if (!closed) {
            closed = true;
            synchronized (owner) {
                entry.sequenceNumber -= 1;
                if (entry.sequenceNumber == 0 && entry.hasErrors) {
                    owner.removeEntry(entry);
                }
            }
        }
    }
}

package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;

import okio.Path;

/**
 * A read of a disk cache entry's clean files; closing it (once) lets a removal that waited for it
 * go through.
 */
public final class CacheSnapshot implements Closeable {
    public final DiskCache cache;
    public final DiskCacheEntry entry;
    public boolean closed;

    public CacheSnapshot(DiskCache cache, DiskCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /** The clean file of the entry at index 0 or 1. */
    public Path file(int index) {
        return (Path) entry.cleanFiles.get(index);
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        synchronized (cache) {
            entry.snapshotCount--;
            if (entry.snapshotCount == 0 && entry.pendingRemoval) {
                cache.removeEntry(entry);
            }
        }
    }
}

/*
 * Tracks one key of a disk cache. For each of two value slots it keeps a clean file path and a
 * temporary dirty path. It also holds the lengths, a readable flag, a pending-removal flag, the
 * current editor and the number of snapshots handed out. snapshot returns a CacheSnapshot only for
 * a readable entry that has no editor, is not pending removal, and whose clean files all still
 * exist.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import okio.Path;

public final class DiskCacheEntry {
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean pendingRemoval;
    public AdRotator editor;
    public int snapshotCount;

    public DiskCacheEntry(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        diskCache.getClass();
        this.lengths = new long[2];
        diskCache.getClass();
        this.cleanFiles = new ArrayList(2);
        diskCache.getClass();
        this.dirtyFiles = new ArrayList(2);
        // Clean names are key.0 and key.1, and dirty names add .tmp. Resetting the length after
        // each pass drops the index and suffix: key abc gives abc.0 and abc.0.tmp, then abc.1 and
        // abc.1.tmp.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        diskCache.getClass();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(diskCache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(diskCache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() throws IOException {
        if (!this.readable) {
            return null;
        }
        if (this.editor != null || this.pendingRemoval) {
            return null;
        }
        Iterator it = this.cleanFiles.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            DiskCache diskCache = this.cache;
            if (!hasNext) {
                // snapshotCount rises only after every clean file was found.
                this.snapshotCount++;
                return new CacheSnapshot(diskCache, this);
            }
            Path path = (Path) it.next();
            // A missing clean file makes the entry unusable, so it is removed from the cache. An
            // IOException during removal is swallowed, and null is returned either way.
            if (!diskCache.fileSystem.exists(path)) {
                try {
                    diskCache.removeEntry(this);
                } catch (IOException unused) {
                }
                return null;
            }
        }
    }
}

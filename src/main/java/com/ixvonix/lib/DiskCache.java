package com.ixvonix.lib;

import java.io.IOException;
import java.util.LinkedHashMap;

import okio.FileSystem;
import okio.Path;

/**
 * A disk cache of entries of two files each (DiskCacheEntry) in one directory: an edit writes the
 * entry's dirty files and, when it succeeds, they become its clean files; a removed entry's files
 * are deleted, or once its open snapshots are closed.
 */
public final class DiskCache {
    public final FileSystem fileSystem;
    public final Path directory;
    public final LinkedHashMap<String, DiskCacheEntry> entries = new LinkedHashMap<>();
    public long size;

    public DiskCache(FileSystem fileSystem, Path directory) {
        this.fileSystem = fileSystem;
        this.directory = directory;
    }

    /**
     * Ends the entry's edit by editor: on success each written dirty file replaces the clean one
     * and the entry becomes readable; otherwise the dirty files are deleted. An entry that was
     * never readable and failed its edit is removed.
     */
    public static void completeEdit(DiskCache cache, AdRotator editor, boolean success) throws IOException {
        synchronized (cache) {
            DiskCacheEntry entry = (DiskCacheEntry) editor.dataSource;
            boolean[] written = (boolean[]) editor.holder;
            FileSystem fileSystem = cache.fileSystem;
            for (int i = 0; i < 2; i++) {
                Path dirty = (Path) entry.dirtyFiles.get(i);
                if (success && written[i] && fileSystem.exists(dirty)) {
                    Path clean = (Path) entry.cleanFiles.get(i);
                    fileSystem.atomicMove(dirty, clean);
                    Long length = fileSystem.metadata(clean).getSize();
                    long newLength = length != null ? length : 0L;
                    cache.size += newLength - entry.lengths[i];
                    entry.lengths[i] = newLength;
                } else {
                    fileSystem.delete(dirty, false);
                }
            }
            entry.editor = null;
            if (entry.pendingRemoval) {
                cache.removeEntry(entry);
                return;
            }
            if (success) {
                entry.readable = true;
            } else if (!entry.readable) {
                cache.entries.remove(entry.key);
            }
        }
    }

    /**
     * Deletes the entry's clean files and forgets it; with snapshots still open it is only marked
     * for removal (the last snapshot's close removes it).
     */
    public synchronized boolean removeEntry(DiskCacheEntry entry) throws IOException {
        if (entry.snapshotCount > 0 || entry.editor != null) {
            entry.pendingRemoval = true;
            if (entry.snapshotCount > 0) {
                return true;
            }
        }
        for (int i = 0; i < 2; i++) {
            fileSystem.delete((Path) entry.cleanFiles.get(i), false);
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        entries.remove(entry.key);
        return true;
    }
}

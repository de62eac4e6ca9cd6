package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Previews of painting tasks kept in memory by file path; a task that saves a new preview drops
 * its entry so that the file is read again.
 */
public final class PreviewCache {
    public static final Lazy entries = LazyKt.lazy(ConcurrentHashMap::new);

    private PreviewCache() {
    }
}

package com.ixvonix.lib;

import coil.ComponentRegistry;

import kotlin.Lazy;

/**
 * The image loader's parts that its memory-cache lookups read: the memory cache (made on first
 * use; a TwoLevelMemoryCache, or null when caching in memory is off) and the registered
 * components, whose keyers turn a request's data into a cache key.
 */
public final class ImageLoaderCore {
    public final Lazy<Object> memoryCache;
    public final ComponentRegistry components;

    public ImageLoaderCore(Lazy<Object> memoryCache, ComponentRegistry components) {
        this.memoryCache = memoryCache;
        this.components = components;
    }
}

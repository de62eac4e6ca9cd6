package com.ixvonix.lib;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

/**
 * Looks up and stores bitmaps by memory cache key, and trims itself on request.
 */
public interface ImageMemoryCache {
    CachedBitmap get(MemoryCache$Key memoryCache$Key);

    void put(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map, int i);

    void trimMemory(int i);
}

package com.ixvonix.lib;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

/** A store of decoded bitmaps by image key, with the extras kept beside each and its size. */
public interface BitmapCacheStore {
    MemoryCache.Value getEntry(MemoryCache.Key key);

    void putEntry(MemoryCache.Key key, Bitmap bitmap, Map<String, Object> extras, int size);

    void trimMemory(int level);
}

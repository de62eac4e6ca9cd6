package com.ixvonix.lib;

import coil.memory.MemoryCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A memory cache of decoded images in two levels: a strong level that keeps up to maxSize images
 * (the least recently used leave first, into the weak level), and a weak level that keeps them only
 * while something else still holds their bitmaps.
 */
public final class TwoLevelMemoryCache {
    /** One level: the image cached under a key, or null. */
    public interface Level {
        MemoryCache.Value get(MemoryCache.Key key);
    }

    public final StrongLevel strongCache;
    public final WeakLevel weakCache = new WeakLevel();

    public TwoLevelMemoryCache(int maxSize) {
        strongCache = new StrongLevel(maxSize);
    }

    public void set(MemoryCache.Key key, MemoryCache.Value value) {
        strongCache.set(key, value);
    }

    public final class StrongLevel implements Level {
        private final LinkedHashMap<MemoryCache.Key, MemoryCache.Value> entries;

        StrongLevel(final int maxSize) {
            entries = new LinkedHashMap<MemoryCache.Key, MemoryCache.Value>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<MemoryCache.Key, MemoryCache.Value> eldest) {
                    if (size() > maxSize) {
                        weakCache.set(eldest.getKey(), eldest.getValue());
                        return true;
                    }
                    return false;
                }
            };
        }

        @Override
        public synchronized MemoryCache.Value get(MemoryCache.Key key) {
            return entries.get(key);
        }

        synchronized void set(MemoryCache.Key key, MemoryCache.Value value) {
            entries.put(key, value);
        }
    }

    public static final class WeakLevel implements Level {
        private final HashMap<MemoryCache.Key, WeakReference<MemoryCache.Value>> entries = new HashMap<>();

        @Override
        public synchronized MemoryCache.Value get(MemoryCache.Key key) {
            WeakReference<MemoryCache.Value> ref = entries.get(key);
            MemoryCache.Value value = ref != null ? ref.get() : null;
            if (ref != null && value == null) {
                entries.remove(key);
            }
            return value;
        }

        synchronized void set(MemoryCache.Key key, MemoryCache.Value value) {
            entries.put(key, new WeakReference<>(value));
        }
    }
}

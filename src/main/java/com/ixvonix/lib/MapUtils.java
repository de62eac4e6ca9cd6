package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** Map helpers (AppUtils.copyDownloadInfo, TaskSwitchCallable). */
public final class MapUtils {

    private MapUtils() {
    }

    /** A mutable copy of the map, in the same order, so later changes to either leave the other alone. */
    public static Map toMap(Map map) {
        return new LinkedHashMap(map);
    }

    /** The value stored for key; a key the map lacks is an error, even where null would be stored. */
    public static Object getOrThrow(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}

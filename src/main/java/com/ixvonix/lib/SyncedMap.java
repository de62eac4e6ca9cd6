package com.ixvonix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that its users change only while holding its lock (the cache in front of a DataStore). */
public final class SyncedMap {
    public final Object lock = new Object();
    public final Map<Object, Object> map = new LinkedHashMap<>();
}

package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

/** The serializers made for one generic class, by the list of its type arguments. */
public final class ParametrizedCacheEntry {
    public final ConcurrentHashMap serializers = new ConcurrentHashMap();
}

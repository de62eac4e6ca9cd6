package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stored settings that the start copies into memory, by key (filled under the map's lock). This
 * build names no such key, so the map stays empty.
 */
public final class AppConfigCache {
    public static final List<String> keys = new ArrayList<>();
    public static final HashMap<String, String> values = new HashMap<>();

    private AppConfigCache() {
    }
}

package com.ixvonix.lib;

import java.util.HashMap;

/**
 * Holds one shared static HashMap, created when the class is loaded.
 */
public abstract class ResultCache {
    public static final HashMap cache = new HashMap<>();
}

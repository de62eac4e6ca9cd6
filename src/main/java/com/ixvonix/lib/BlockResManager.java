package com.ixvonix.lib;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The resources that the content server has withdrawn, by key: stored in misc_prefs
 * ("prefBlockedResSet") and held here for the running process, which only adds to them.
 */
public final class BlockResManager {
    public static final Set<String> blockedSet = Collections.synchronizedSet(new HashSet<>());

    private BlockResManager() {
    }
}

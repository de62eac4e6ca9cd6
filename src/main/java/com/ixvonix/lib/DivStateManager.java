package com.ixvonix.lib;

import androidx.collection.ArrayMap;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Records the states chosen in the layouts shown: each choice goes to the state cache, and a
 * temporary switch's also to temporaryStates under its (layout tag, block id). Callers record under
 * lock.
 */
public final class DivStateManager {
    public final ArrayMap lock = new ArrayMap();
    public final StateCache stateCache;
    public final Map<Pair<String, String>, String> temporaryStates = new HashMap<>();

    public DivStateManager(StateCache stateCache) {
        this.stateCache = stateCache;
    }
}

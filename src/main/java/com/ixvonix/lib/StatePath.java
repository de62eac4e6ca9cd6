package com.ixvonix.lib;

import java.util.List;

import kotlin.Pair;

/**
 * Where a state sits in a layout: the top-level state id, then the (block id, state id) pairs
 * leading down to it.
 */
public final class StatePath {
    public final long topLevelStateId;
    public final List<Pair<String, String>> states;

    public StatePath(long topLevelStateId, List<Pair<String, String>> states) {
        this.topLevelStateId = topLevelStateId;
        this.states = states;
    }

    /** The id of the innermost block on the path, or null for a top-level path. */
    public String lastBlockId() {
        return states.isEmpty() ? null : states.get(states.size() - 1).getFirst();
    }
}

package com.ixvonix.lib;

import java.util.List;

import kotlin.Pair;

/**
 * Binds again the blocks on some state paths of the top-level state a layout view shows: each
 * (block id, state id) pair on a path of that state becomes the block's state in the view's current
 * state. Paths of another top-level state are left alone.
 */
public final class StateBinder {
    private final DivView view;

    public StateBinder(DivView view) {
        this.view = view;
    }

    public void bind(DivDataState state, List<StatePath> paths, NodeContext resolver) {
        DivViewState current = view.getCurrentState();
        if (current == null || current.currentStateId != state.stateId) {
            return;
        }
        for (StatePath path : paths) {
            if (path.topLevelStateId != state.stateId) {
                continue;
            }
            for (Pair<String, String> block : path.states) {
                current.blockStates.put(block.getFirst(), block.getSecond());
            }
        }
    }
}

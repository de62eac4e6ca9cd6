package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** A layout view's current top-level state id, and the state kept for each of its blocks. */
public final class DivViewState {
    public final long currentStateId;
    public final Map<String, Object> blockStates;

    public DivViewState(long currentStateId) {
        this.currentStateId = currentStateId;
        this.blockStates = new HashMap<>();
    }
}

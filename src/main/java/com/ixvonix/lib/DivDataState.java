package com.ixvonix.lib;

/** One top-level state of a layout, known by its id. */
public final class DivDataState {
    public final long stateId;

    public DivDataState(long stateId) {
        this.stateId = stateId;
    }
}

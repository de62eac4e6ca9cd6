package com.ixvonix.lib;

/**
 * Holds a state that is applied again, as a reload, once the lock it waited on is ready
 * (LambdaDispatcher kind 25 applies it once per lock).
 */
public interface ReloadHost {
    Object getState();

    void applyState(Object state, boolean reload);
}

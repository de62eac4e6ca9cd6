package com.ixvonix.lib;

/**
 * Follows the process lifecycle: resumed posts true to resumedState, paused posts false
 * (LifecycleObserverAdapter's default kind).
 */
public final class ForegroundStateTracker implements ForegroundStateProvider {
    /** Takes each new state as it is posted. */
    public interface StateSink {
        void post(Object state);
    }

    public final StateSink resumedState;

    public ForegroundStateTracker(StateSink resumedState) {
        this.resumedState = resumedState;
    }
}

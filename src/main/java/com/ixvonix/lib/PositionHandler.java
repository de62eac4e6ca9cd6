package com.ixvonix.lib;

/**
 * Receives the position that an IndexedAction was built with when the action runs.
 */
public interface PositionHandler {
    void onPosition(int position);
}

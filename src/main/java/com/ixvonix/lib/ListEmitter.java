package com.ixvonix.lib;

/**
 * Receives the list a loader produced.
 */
public interface ListEmitter {
    void emit(Object list);
}

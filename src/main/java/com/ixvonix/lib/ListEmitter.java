package com.ixvonix.lib;

/**
 * Receives the list a loader produced.
 */
public interface ListEmitter {
    void emit(Object list);

    /** The loader has no list to give: by default the call that asked for it fails. */
    default void emitError(String message) {
        throw new IllegalStateException(message);
    }
}

package com.ixvonix.lib;

/**
 * Hands the one result of a single-value source to its subscriber; emit is the same call under
 * the name some sources use.
 */
public interface ResultEmitter {
    void onSuccess(Object value);

    void onError(Throwable error);

    default void emit(Object value) {
        onSuccess(value);
    }
}

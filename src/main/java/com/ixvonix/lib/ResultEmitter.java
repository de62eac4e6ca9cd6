package com.ixvonix.lib;

/** Hands the one result of a single-value source to its subscriber. */
public interface ResultEmitter {
    void onSuccess(Object value);

    void onError(Throwable error);
}

package com.ixvonix.lib;

/**
 * Receives the one result of a single-value source: its subscription handle, then either the value
 * or the error.
 */
public interface SingleObserverCallback {
    void onSubscribe(DisposableHandle disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}

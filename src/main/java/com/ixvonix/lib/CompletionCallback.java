package com.ixvonix.lib;

/**
 * Hears how a piece of work without a result ends: its subscription handle, then completion or
 * the error.
 */
public interface CompletionCallback {
    void onSubscribe(DisposableHandle disposable);

    void onComplete();

    void onError(Throwable error);
}

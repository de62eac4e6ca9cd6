package com.ixvonix.lib;

/**
 * Receives the end of a piece of work that yields no value: it completed, or it failed.
 */
public interface CompletionEmitter {
    void onComplete();

    void onError(Throwable error);
}

package com.ixvonix.lib;

/**
 * Receives the error that ended a request.
 */
public interface ErrorCallback {
    void handleError(Throwable error);
}

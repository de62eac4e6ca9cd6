package com.ixvonix.lib;

/** Told the exception a task failed with. */
public interface FailureHandler {
    void onError(Exception exception);
}

package com.ixvonix.lib;

public interface ResultCallback {
    void onFinished();

    /**
     * The message describes why the operation failed.
     */
    void onFailed(String message);
}

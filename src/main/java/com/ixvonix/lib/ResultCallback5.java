/*
 * Completion callback with a no-argument finish method and a failure method that carries a message
 * string.
 */
package com.ixvonix.lib;

public interface ResultCallback5 {
    void onFinished();

    void onFailed(String message);
}

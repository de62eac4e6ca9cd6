/*
 * Callback contract with completion, error, subscription and success notifications.
 */
package com.ixvonix.lib;

public interface SingleEmitterCallback {
    void onComplete();
    void onError(Throwable th);
    void onSubscribe(SA disposable);
    void onSuccess(Object obj);
}

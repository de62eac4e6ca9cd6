package com.ixvonix.lib;

import io.reactivex.disposables.Disposable;

/**
 * Hears the one result of an asynchronous job (RxJava's single-observer contract): the value on
 * success, or the error it failed with. A listener that keeps the subscription overrides
 * onSubscribe.
 */
public interface ShareListener {
    default void onSubscribe(Disposable disposable) {
    }

    void onSuccess(Object value);

    void onError(Throwable error);
}

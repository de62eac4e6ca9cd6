package com.ixvonix.lib;

import io.reactivex.SingleObserver;

/**
 * Receives the one result of a single-value stream (RxJava's SingleObserver): its subscription,
 * then the value or the error.
 */
public interface ResultObserver extends SingleObserver<Object> {
}

package com.ixvonix.lib;

import io.reactivex.CompletableObserver;

/**
 * Hears how a job that yields no value ends (RxJava's CompletableObserver): onComplete, or onError
 * with the failure; onSubscribe hands it the subscription first.
 */
public interface ResultListener2 extends CompletableObserver {
}

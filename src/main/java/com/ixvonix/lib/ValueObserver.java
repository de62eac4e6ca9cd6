/*
 * Declares callbacks for a subscription handle, each value, an error and completion.
 */
package com.ixvonix.lib;

public interface ValueObserver {
    void onSubscribe(DisposableHandle p0);

    void onNext(Object p0);

    void onError(Throwable p0);

    void onComplete();
}

package com.ixvonix.lib;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * A one-value source already moved to its scheduler; subscribeActual starts it with the observer
 * that gets its value or error.
 */
public final class ScheduledSingle {
    public final Single<Object> source;

    public ScheduledSingle(Single<Object> source) {
        this.source = source;
    }

    public void subscribeActual(SingleObserver<Object> observer) {
        source.subscribe(observer);
    }
}

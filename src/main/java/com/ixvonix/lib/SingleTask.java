package com.ixvonix.lib;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * A one-value task over RxJava's Single: made from a callable, moved to a scheduler with runOn,
 * and started by subscribeActual with the observer that receives its value or error.
 */
public final class SingleTask {
    public final Single<Object> source;
    public final int kind;

    public SingleTask(Callable<?> callable, int kind) {
        this(Single.fromCallable(callable).map(value -> (Object) value), kind);
    }

    private SingleTask(Single<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The same task, run on the given scheduler. */
    public SingleTask runOn(Scheduler scheduler) {
        return new SingleTask(source.subscribeOn(scheduler), kind);
    }

    public void subscribeActual(SingleObserver<Object> observer) {
        source.subscribe(observer);
    }
}

package com.ixvonix.lib;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * A Single over a callable (RxJava's Single.fromCallable): the call runs on the scheduler given to
 * subscribeOn, once per subscription.
 */
public final class CallableSingle {
    public final Callable<?> callable;
    public final int kind;

    public CallableSingle(Callable<?> callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    public ScheduledSingle subscribeOn(Scheduler scheduler) {
        Single<Object> single = Single.fromCallable(callable).map(value -> (Object) value);
        return new ScheduledSingle(single.subscribeOn(scheduler));
    }
}

package com.ixvonix.lib;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * RxJava's fromCallable under the name its callers use: subscribing runs the callable (on the
 * scheduler given to subscribeOn, else on the subscribing thread) and hands its value on.
 */
public final class CallableSource {
    public final Callable<?> callable;
    public final int kind;
    public final Scheduler scheduler;

    public CallableSource(Callable<?> callable, int kind) {
        this(callable, kind, null);
    }

    private CallableSource(Callable<?> callable, int kind, Scheduler scheduler) {
        this.callable = callable;
        this.kind = kind;
        this.scheduler = scheduler;
    }

    public CallableSource subscribeOn(Scheduler scheduler) {
        return new CallableSource(callable, kind, scheduler);
    }

    @SuppressWarnings("unchecked")
    public void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> source = Observable.fromCallable((Callable<Object>) callable);
        (scheduler != null ? source.subscribeOn(scheduler) : source).subscribe(observer);
    }
}

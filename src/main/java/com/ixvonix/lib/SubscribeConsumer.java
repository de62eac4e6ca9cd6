package com.ixvonix.lib;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.functions.Function1;

/**
 * Hands a one-value source's value to a callback on the given scheduler (RxJava 2's observeOn):
 * the callback is a one-argument function (called with the value) or a SingleObserver. A failure
 * goes to a SingleObserver's onError; a function has no error side, so the failure goes to RxJava's
 * error handler (RxJavaPlugins.onError), as RxJava's subscribe(onSuccess) sends it.
 */
public final class SubscribeConsumer implements SingleObserver<Object> {
    public final Object observer;
    public final Scheduler scheduler;

    public SubscribeConsumer(Object observer, Scheduler scheduler) {
        this.observer = observer;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (observer instanceof SingleObserver) {
            ((SingleObserver<?>) observer).onSubscribe(d);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object value) {
        scheduler.scheduleDirect(() -> {
            if (observer instanceof SingleObserver) {
                ((SingleObserver<Object>) observer).onSuccess(value);
            } else {
                ((Function1<Object, ?>) observer).invoke(value);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        scheduler.scheduleDirect(() -> {
            if (observer instanceof SingleObserver) {
                ((SingleObserver<?>) observer).onError(e);
            } else {
                RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
            }
        });
    }
}

package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Hands a Single's value or error to the downstream listener on the given scheduler (RxJava's
 * observeOn for a Single); disposing it drops a delivery that has not run yet.
 */
public final class ScheduledObserver extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable, Runnable {
    public final ShareListener downstream;
    public final Scheduler scheduler;
    private Object value;
    private Throwable error;

    public ScheduledObserver(ShareListener downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    /** Downstream an RxJava observer. */
    public ScheduledObserver(SingleObserver<Object> downstream, Scheduler scheduler) {
        this(new ShareListener() {
            @Override
            public void onSubscribe(Disposable disposable) {
                downstream.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }
        }, scheduler);
    }

    /**
     * Downstream a function that takes the value (RxJava's subscribe with one consumer): an error
     * has no handler and goes to RxJava's error hook.
     */
    public ScheduledObserver(kotlin.jvm.functions.Function1<Object, ?> onSuccess, Scheduler scheduler) {
        this(new ShareListener() {
            @Override
            public void onSuccess(Object value) {
                onSuccess.invoke(value);
            }

            @Override
            public void onError(Throwable error) {
                RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
            }
        }, scheduler);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable e = error;
        if (e != null) {
            downstream.onError(e);
        } else {
            downstream.onSuccess(value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}

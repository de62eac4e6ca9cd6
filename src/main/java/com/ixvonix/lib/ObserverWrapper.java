package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

/**
 * Two uses: as a LiveData observer it passes each value to a function (kind names the caller's
 * use); as a task's observer it hands the value or the error to another observer on a scheduler
 * (the main thread, for the screens).
 */
public final class ObserverWrapper implements Observer<Object>, SingleObserver<Object> {
    public final int kind;
    public final Function1<Object, ?> function;
    public final SingleObserver<Object> downstream;
    public final Scheduler scheduler;

    @SuppressWarnings("unchecked")
    public ObserverWrapper(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, ?>) function;
        this.downstream = null;
        this.scheduler = null;
    }

    /** The same for a callback that the screens write as an OnItemSelectedListener. */
    public ObserverWrapper(int kind, OnItemSelectedListener listener) {
        this(kind, (Function1<Object, Object>) listener::invoke);
    }

    public ObserverWrapper(SingleObserver<Object> downstream, Scheduler scheduler) {
        this.kind = -1;
        this.function = null;
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        scheduler.scheduleDirect(() -> downstream.onSuccess(value));
    }

    @Override
    public void onError(Throwable e) {
        scheduler.scheduleDirect(() -> downstream.onError(e));
    }
}

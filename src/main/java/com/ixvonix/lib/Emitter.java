/*
 * The atomic reference itself holds the current resource until a terminal call or dispose swaps in
 * DISPOSED. Because onSuccess, tryOnError and dispose all go through that one swap, whichever runs
 * first wins, and the resource is disposed after downstream hears the signal.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The emitter that a created Single hands its source (RxJava's SingleCreate emitter, which RxJava
 * keeps package-private): the first success or error reaches the downstream observer, later ones
 * are dropped (a late error goes to RxJavaPlugins), and disposing it disposes the resource set on it.
 */
public final class Emitter extends AtomicReference<Disposable> implements SingleEmitter<Object>, Disposable {
    public final SingleObserver<Object> downstream;

    public Emitter(SingleObserver<Object> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object value) {
        // The cheap get() skips the swap once terminated; getAndSet then decides the race, so only
        // the caller that sees a non-DISPOSED previous value signals downstream.
        if (get() != DisposableHelper.DISPOSED) {
            Disposable previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    // A null value is reported to the observer as an error rather than as a
                    // success.
                    if (value == null) {
                        downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        downstream.onSuccess(value);
                    }
                } finally {
                    // The resource set earlier is disposed only after downstream has been told,
                    // and even if that call throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error that arrives after termination or disposal cannot reach downstream, so it goes
        // to the global handler.
        if (!tryOnError(t)) {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public boolean tryOnError(Throwable t) {
        // A null error is replaced by an NPE so downstream still gets a throwable.
        if (t == null) {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (get() != DisposableHelper.DISPOSED) {
            Disposable previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    downstream.onError(t);
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                return true;
            }
        }
        // False means a success, error or dispose came first; the caller decides what to do with
        // t.
        return false;
    }

    @Override
    public void setDisposable(Disposable d) {
        // Replaces the held resource and disposes the old one; if the emitter is already disposed,
        // the new resource is disposed at once.
        DisposableHelper.set(this, d);
    }

    @Override
    public void setCancellable(Cancellable c) {
        setDisposable(new CancellableDisposable(c));
    }

    @Override
    public void dispose() {
        // Swaps in DISPOSED and disposes the held resource, so any later onSuccess or tryOnError
        // does nothing.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}

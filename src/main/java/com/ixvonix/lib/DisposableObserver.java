/*
 * Subscribes an Observable to itself when run and relays completion and errors to a downstream
 * listener. The object is its own AtomicReference, holding the upstream Disposable passed to
 * onSubscribe through DisposableHelper.setOnce. dispose clears that slot and then the separate
 * AtomicDisposable field, while isDisposed reads only the upstream slot. Because run can be handed
 * to any executor, the subscription happens on whichever thread executes it.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver extends AtomicReference implements ResultListener2, Disposable, Runnable {
    private static final long serialVersionUID = 7000911171163930287L;
    public final ResultListener2 downstream;
    public final Observable task;

    public final AtomicDisposable disposable = new AtomicDisposable();

    public DisposableObserver(ResultListener2 resultListener2, Observable observable) {
        this.downstream = resultListener2;
        this.task = observable;
    }

    @Override // com.ixvonix.lib.ResultListener2
    public final void onSubscribe(Disposable upstream) {
        DisposableHelper.setOnce(this, upstream);
    }

    @Override // com.ixvonix.lib.Disposable
    public final boolean isDisposed() {
        return DisposableHelper.isDisposedValue((Disposable) get());
    }

    @Override // com.ixvonix.lib.Disposable
    public final void dispose() {
        // The upstream slot is disposed before the AtomicDisposable field.
        DisposableHelper.disposeAndSet(this);
        AtomicDisposable atomicDisposable = this.disposable;
        atomicDisposable.getClass();
        DisposableHelper.disposeAndSet(atomicDisposable);
    }

    @Override // com.ixvonix.lib.ResultListener2
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override // com.ixvonix.lib.ResultListener2
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.subscribe(this);
    }
}

/*
 * Moves every signal except the subscription onto one worker of the given scheduler. onSubscribe
 * passes straight through on the caller's thread, while each value, the error and completion are
 * scheduled as separate tasks. Because all tasks go to the same worker, the downstream receives
 * them in the order they arrived.
 */
package com.ixvonix.lib;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/** RxJava's observeOn: hands each value, the error and the end to the observer on the scheduler. */
public final class ObserveOnObserver implements Observer<Object> {
    public final Observer<Object> downstream;
    public final Scheduler scheduler;
    private final Scheduler.Worker worker;

    public ObserveOnObserver(Observer<Object> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
        this.worker = scheduler.createWorker();
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        worker.schedule(() -> downstream.onNext(value));
    }

    @Override
    public void onError(Throwable e) {
        worker.schedule(() -> {
            downstream.onError(e);
            // Disposed only after the terminal signal has been delivered. Anything scheduled on
            // this worker afterwards does not run.
            worker.dispose();
        });
    }

    @Override
    public void onComplete() {
        worker.schedule(() -> {
            downstream.onComplete();
            worker.dispose();
        });
    }
}

package com.ixvonix.lib;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

/**
 * A one-value source over RxJava 2's Single.create: when subscribed, the source hands its value
 * (or its failure) to the emitter. The sources are the loaders that emit a task list: a
 * TaskListSource (loadTaskList) or an EmittingSource (emitExecuteStatuses).
 */
public final class ObservableMap {
    public final Object source;
    public final int kind;

    public ObservableMap(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The source, subscribed to on the given scheduler. */
    public SingleSubscriber subscribeOn(Scheduler scheduler) {
        return new SingleSubscriber(Single.create(this::emit).subscribeOn(scheduler));
    }

    private void emit(SingleEmitter<Object> emitter) throws Exception {
        if (source instanceof TaskListSource) {
            ((TaskListSource) source).loadTaskList(new ResultEmitter() {
                @Override
                public void onSuccess(Object value) {
                    emitter.onSuccess(value);
                }

                @Override
                public void onError(Throwable error) {
                    emitter.onError(error);
                }
            });
        } else {
            ((EmittingSource) source).emitExecuteStatuses(new ListEmitter() {
                @Override
                public void emit(Object list) {
                    emitter.onSuccess(list);
                }

                @Override
                public void emitError(String message) {
                    emitter.onError(new IllegalStateException(message));
                }
            });
        }
    }
}

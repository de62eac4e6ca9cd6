/*
 * Forwards an async result or error to a ResultCallback, with kind choosing the handling: 0 passes
 * a CollectAndTagResult, 1 a Set, and any other value the result's int value. Kinds 0 and 1 log
 * each error under "PaintingTaskHelper" and call the callback without a null check. The default
 * kind logs nothing and skips a null callback. Subscription needs no handling.
 */
package com.ixvonix.lib;

import java.util.Set;

public final class PaintingTaskCallback2 implements ShareListener {
    public final int kind;
    /**
     * Must be non-null for kinds 0 and 1; only the default kind allows null.
     */
    public final ResultCallback callback;

    public PaintingTaskCallback2(ResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable handle) {
        // nothing to do on subscription
    }

    private final void handleTagList(DisposableHandle handle) {
        // intentionally empty
    }

    private final void handleCollectList(DisposableHandle handle) {
        // intentionally empty
    }

    private final void handleDefault(DisposableHandle handle) {
        // intentionally empty
    }

    @Override
    public final void onError(Throwable cause) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(cause, "e");

                Logger2.error("PaintingTaskHelper", "retrieveCollectAndTagListAsync error " + cause);
                this.callback.onFailure(cause);
                return;
        }

        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(cause, "e");

                Logger2.error("PaintingTaskHelper", "retrieveCollectListAsync onError " + cause);
                this.callback.onFailure(cause);
                return;
        }

        // Default kind, e.g. 2: the error goes to the callback only when one was given.
        Intrinsics.checkNotNullParameter(cause, "e");

        ResultCallback listener = this.callback;
        if (listener != null) {
            listener.onFailure(cause);
        }
        return;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // A result of another type throws ClassCastException before the callback runs.
                CollectAndTagResult collectAndTag = (CollectAndTagResult) result;
                Intrinsics.checkNotNullParameter(collectAndTag, "t");

                this.callback.onSuccess(collectAndTag);
                return;
        }

        switch (this.kind) {
            case 1:
                Set set = (Set) result;
                Intrinsics.checkNotNullParameter(set, "t");

                this.callback.onSuccess(set);
                return;
        }

        // Any Number is accepted and narrowed with intValue: 7L gives 7, while 4294967297L wraps
        // to 1.
        int intValue = ((Number) result).intValue();
        ResultCallback listener = this.callback;
        if (listener != null) {
            listener.onSuccess(intValue);
        }
        return;
    }

}

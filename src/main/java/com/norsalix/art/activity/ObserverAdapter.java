/*
 * Wraps a Kotlin Function1 as a LiveData Observer and hands each onChanged value straight to that
 * function. Equality and hashing follow the wrapped function, so two adapters around the same
 * function count as equal.
 */
package com.norsalix.art.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts a single-argument function to a LiveData observer.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(TaskCountObserver observer) {
        this.function = observer;
    }

    /** The same adapter around any function; kind only tells the call sites apart. */
    public ObserverAdapter(Function1 function, int kind) {
        this.function = function;
    }

    public ObserverAdapter(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(final Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(@Nullable final Object obj) {
        // Equal to any object that is both an Observer and a FunctionAdapter with an equal
        // delegate, not only to another ObserverAdapter.
        return obj instanceof Observer
            && obj instanceof FunctionAdapter
            && Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because it hashes the same function.
        return function.hashCode();
    }

    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }
}

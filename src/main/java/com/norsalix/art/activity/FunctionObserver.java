/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each value passed to onChanged goes
 * straight to the function. equals and hashCode depend only on the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package com.norsalix.art.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionObserver implements Observer, FunctionAdapter {
    @NotNull
    public final Function1 function;

    public FunctionObserver(@NotNull final Function1 function) {
        this.function = function;
    }

    @Override
    @NotNull
    public Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public void onChanged(final Object value) {
        function.invoke(value);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not
        // just FunctionObserver instances.
        return o instanceof Observer && o instanceof FunctionAdapter &&
                Intrinsics.areEqual(function, ((FunctionAdapter)o).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}

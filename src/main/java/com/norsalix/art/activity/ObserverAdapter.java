package com.norsalix.art.activity;

import androidx.lifecycle.Observer;

import com.ixvonix.lib.CallableFunction;
import com.ixvonix.lib.FunctionDelegateOwner;
import com.ixvonix.lib.ObjectChecks;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts a single-argument function to a LiveData observer.
 */
public final class ObserverAdapter implements Observer, FunctionDelegateOwner {
    public final Function1 function;

    public ObserverAdapter(TaskCountObserver observer) {
        this.function = observer;
    }

    @Override
    public final void onChanged(final Object obj) {
        function.invoke(obj);
    }

    /**
     * Two adapters that wrap the same function compare equal, so LiveData matches them as one
     * observer. hashCode follows the function to stay consistent with this.
     */
    @Override
    public final boolean equals(@Nullable final Object obj) {
        return obj instanceof Observer
            && obj instanceof FunctionDelegateOwner
            && ObjectChecks.areEqual(function, ((FunctionDelegateOwner) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @NotNull
    @Override
    public final CallableFunction<?> getFunctionDelegate() {
        return function;
    }
}

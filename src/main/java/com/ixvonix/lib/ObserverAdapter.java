package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that passes each value to a function; kind names the caller's use. */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public ObserverAdapter(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, ?>) function;
    }

    /** The same for a callback that the screens write as an OnItemSelectedListener (CaseDispatcher). */
    public ObserverAdapter(int kind, OnItemSelectedListener listener) {
        this(kind, (Function1<Object, Object>) listener::invoke);
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}

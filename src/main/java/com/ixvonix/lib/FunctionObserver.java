package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function; the kind only tells the callers'
 * observers apart.
 */
public final class FunctionObserver implements Observer<Object> {
    public final int kind;
    /** A Function1 or an OnItemSelectedListener. */
    public final Object function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    public FunctionObserver(int kind, OnItemSelectedListener function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        if (function instanceof OnItemSelectedListener) {
            ((OnItemSelectedListener) function).invoke(value);
        } else {
            ((Function1) function).invoke(value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionObserver && function.equals(((FunctionObserver) other).function);
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}

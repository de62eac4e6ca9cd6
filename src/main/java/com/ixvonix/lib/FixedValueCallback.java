/*
 * Ignores the frame argument of invoke and returns the value set at construction, so every call
 * yields that same object reference.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/** Gives the same value for every frame (kind 3). */
public final class FixedValueCallback<T> implements Function1<Object, T> {
    private final T value;
    private final int kind;

    public FixedValueCallback(T value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public T invoke(Object frameInfo) {
        return value;
    }
}

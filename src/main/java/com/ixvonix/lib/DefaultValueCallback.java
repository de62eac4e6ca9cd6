package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * Gives no value for any frame (kind 12), so Lottie keeps the animation's own: used where a task
 * has no layer config to tell painted layers from unpainted ones.
 */
public final class DefaultValueCallback<T> implements Function1<Object, T> {
    private final int kind;

    public DefaultValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public T invoke(Object frameInfo) {
        return null;
    }
}

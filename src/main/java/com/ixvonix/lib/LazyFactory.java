package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy under the name the compiled code calls it by (create): the value is made by the
 * initializer on first read, once. An instance is the initializer of one of the app's lazies,
 * chosen by kind.
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** No initializer of the app is known under this kind: reading the lazy fails. */
    @Override
    public Object invoke() {
        throw new IllegalStateException("No lazy initializer of kind " + kind);
    }
}

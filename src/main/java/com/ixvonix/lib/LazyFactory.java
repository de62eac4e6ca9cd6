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

    /**
     * Kind 25: the developer event report's list of events (name, value), which fills only while
     * events are reported to the report server; empty here. No initializer of the app is known
     * under the other kinds: reading the lazy fails.
     */
    @Override
    public Object invoke() {
        if (kind == 25) {
            return new java.util.ArrayList<kotlin.Pair<String, Object>>();
        }
        throw new IllegalStateException("No lazy initializer of kind " + kind);
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values by kind. 22, 23 and 24: the event screen's lists of task, card and puzzle events
 * (each a MutableLiveData of a list of EventItem, which the event screens fill and follow). The
 * kinds StatsHolder asks for (25 to 29) are its parsers, not written here yet.
 */
public final class IndexedSupplier<T> implements Function0<T> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        switch (kind) {
            case 22:
            case 23:
            case 24:
                return (T) new MutableLiveData<>();
            default:
                throw new UnsupportedOperationException("IndexedSupplier kind " + kind + " is not written yet");
        }
    }
}

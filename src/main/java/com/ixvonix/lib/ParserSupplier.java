package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Builds the parsers that StatsHolder's lazy values hold, by kind (0 to 8). What each kind builds
 * is not known from its callers yet: asking for one throws, naming the kind.
 */
public final class ParserSupplier<T> implements Function0<T> {
    public final int kind;

    public ParserSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public T invoke() {
        throw new UnsupportedOperationException("ParserSupplier kind " + this.kind + " is not written yet");
    }
}

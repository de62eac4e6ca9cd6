package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Builds the parsers that StatsHolder's lazy values hold, by kind (0 to 8). Kind 8 (senaryLazy,
 * which the UI test screen's card event switch reads) is an EventTracker; what the other kinds
 * build is not known from their callers yet: asking for one throws, naming the kind.
 */
public final class ParserSupplier<T> implements Function0<T> {
    public final int kind;

    public ParserSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        if (this.kind == 8) {
            return (T) new EventTracker(this.kind);
        }
        throw new UnsupportedOperationException("ParserSupplier kind " + this.kind + " is not written yet");
    }
}

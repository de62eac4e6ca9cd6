package com.ixvonix.lib;

import java.io.Closeable;

import kotlin.jvm.functions.Function2;

/** An observer's subscription to an error collector (kind 0): closing it stops the observer hearing of errors. */
public final class CollectorSubscription implements Closeable {
    public final int kind;
    public final ErrorCollector collector;
    public final Function2 observer;

    public CollectorSubscription(int kind, ErrorCollector collector, Function2 observer) {
        this.kind = kind;
        this.collector = collector;
        this.observer = observer;
    }

    @Override
    public void close() {
        collector.observers.remove(observer);
    }
}

/*
 * Holds parallel arrays of values and ChannelConsumer handles sharing one fixed capacity, plus a
 * size counter and a CoroutineContext for other code to fill.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public final class ArgumentBuffer {

    public final Object[] values;
    public final ChannelConsumer[] handles;
    public int size;
    public final CoroutineContext context;

    public ArgumentBuffer(int capacity, CoroutineContext continuation2) {
        this.context = continuation2;
        this.values = new Object[capacity];
        this.handles = new ChannelConsumer[capacity];
    }
}

/*
 * Shared marker tokens and two integer settings for a semaphore. The settings come from wj1.Q,
 * called with kotlinx.coroutines property keys and the values 16 and 100.
 */
package com.ixvonix.lib;

public abstract class SemaphoreSymbols {

    public static final SymbolToken TAKEN = new SymbolToken("TAKEN", 12);

    public static final int SEGMENT_SIZE;

    public static final SymbolToken PERMIT;

    public static final SymbolToken CANCELLED;

    public static final SymbolToken BROKEN = new SymbolToken("BROKEN", 12);

    public static final int MAX_SPIN_CYCLES = wj1.Q("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);

    static {
        PERMIT = new SymbolToken("PERMIT", 12);
        CANCELLED = new SymbolToken("CANCELLED", 12);
        SEGMENT_SIZE = wj1.Q("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    }
}

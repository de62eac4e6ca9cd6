/*
 * A continuation frame that resumes SuspendingReader.read after a suspension. It saves the resumed
 * value, sets the sign bit of stateBits, and re-enters read with this frame. The other fields hold
 * the read's data between suspensions.
 */
package com.ixvonix.lib;

public final class SuspendingInvokeContinuation extends ContinuationFrame {
    public byte[] bytes;
    public SuspendingReader owner;
    public final SuspendingReader target;
    public int remaining;
    public Object result;
    public int stateBits;
    public int value;

    public SuspendingInvokeContinuation(SuspendingReader reader, ContinuationFrame continuation) {
        super(continuation);
        this.target = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // read is called with a null array and zero counts, and this frame is passed as its last
        // argument.
        return this.target.read(null, 0, 0, this);
    }
}

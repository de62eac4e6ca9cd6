/*
 * Suspension frame for ByteStreamReader.read. It keeps that call's locals across a suspend, and
 * invokeSuspend stores the resumed value, sets the sign bit of state and re-enters read with this
 * frame.
 */
package com.ixvonix.lib;

public final class ByteStreamContinuation extends ContinuationFrame {
    public byte[] data;
    public int length;
    public int offset;
    public ByteStreamReader owner;
    public final ByteStreamReader owner2;
    public int state;
    public Object result;

    public ByteStreamContinuation(ByteStreamReader reader, ContinuationFrame continuation) {
        super(continuation);
        this.owner2 = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.read(null, 0, 0, this);
    }
}

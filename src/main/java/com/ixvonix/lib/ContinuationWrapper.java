/*
 * Continuation that stores the value it is resumed with, sets the top bit of label, then calls
 * host.execute(0, this) again so execute can read both.
 */
package com.ixvonix.lib;

public final class ContinuationWrapper extends SuspendContinuation
{
    public Object result;
    public int label;
    public SuspendTarget delegate;
    public final SuspendTarget host;
    
    public ContinuationWrapper(final SuspendTarget host, final SuspendContinuation continuation) {
        super(continuation);
        this.host = host;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(0, this);
    }
}

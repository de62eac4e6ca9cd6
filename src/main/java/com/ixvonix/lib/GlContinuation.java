/*
 * Saves the suspended state of the owner's step call; resuming records the result, sets the
 * label's sign bit so step treats the call as a resume, and re-enters step with a null first
 * argument.
 */
package com.ixvonix.lib;

public final class GlContinuation extends ContinuationImpl {
    public final GlRenderer owner;
    public Object firstValue;
    public Object secondValue;
    public Object result;
    public int label;

    public GlContinuation(final GlRenderer owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }
}

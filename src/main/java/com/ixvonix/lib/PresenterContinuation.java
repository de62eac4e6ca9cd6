/*
 * Holds the suspended state of PresenterOwner.execute between suspension points: the resume label,
 * the saved locals and flows, and the last result delivered.
 */
package com.ixvonix.lib;

public final class PresenterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public final PresenterOwner owner;

    public PresenterOwner ownerRef;
    public Provider stateRef;
    public Object tempA;
    public Object tempB;
    public ResultHolder flowA;
    public ResultHolder flowB;
    public ResultHolder flowC;
    public ResultHolder flowD;
    public Object result;

    public PresenterContinuation(PresenterOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering execute with this object, which under the
        // Kotlin continuation convention marks the call as a resumption carrying the result stored
        // above.
        this.label |= 0x80000000;
        return PresenterOwner.execute(this.owner, null, null, null, null, this);
    }
}

/*
 * Holds the suspended state of the owner's process call: its fields keep locals across suspension
 * points, and resuming stores the result and re-enters process with placeholder arguments so the
 * call continues from the saved fields.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

public final class ContinuationForPi extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final PiCalculator owner;
    public PiCalculator firstStep;
    public PiCalculator secondStep;
    public ThrottleState thirdStep;
    public PiCalculator fourthStep;
    public PiCalculator fifthStep;
    public StepState sixthStep;
    public StepState seventhStep;
    public ByteBuffer buffer;
    public PiCalculator eighthStep;
    public long offset;
    public long length;
    public boolean started;
    public Object result;
    public int label;

    public ContinuationForPi(PiCalculator owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call, so process reads its state from
        // this object instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0L, this);
    }
}

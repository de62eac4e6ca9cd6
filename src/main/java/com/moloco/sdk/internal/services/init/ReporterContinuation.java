/*
 * Keeps the metrics recorder and timer for InitRepository.report while it is suspended, and calls
 * report again when resumed.
 */
package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.ContinuationImpl;
import com.moloco.sdk.acm.MetricsTimer;
import com.moloco.sdk.acm.recorder.MetricsRecorder;

public final class ReporterContinuation extends ContinuationImpl {
    public MetricsRecorder recorder;
    public MetricsTimer timer;
    public Object result;
    public int label;
    public final InitRepository owner;

    public ReporterContinuation(InitRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 3 becomes -2147483645 and its
        // low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.report(null, null, this);
    }
}

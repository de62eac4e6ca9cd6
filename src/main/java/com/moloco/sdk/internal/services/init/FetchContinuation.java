/*
 * Carries InitRepository.fetch's service, metrics event, mediation info and fetch type across a
 * suspension, and resumes by calling fetch again.
 */
package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.ContinuationImpl;
import com.moloco.sdk.acm.recorder.MetricsEvent;
import com.moloco.sdk.publisher.MediationInfo;

public final class FetchContinuation extends ContinuationImpl {
    public InitRepository service;
    public MetricsEvent recorder;
    public MediationInfo mediationInfo;
    public String fetchType;
    public Object result;
    public int label;
    public final InitRepository owner;

    public FetchContinuation(InitRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetch with three nulls and this object; the sign bit set on label just before
        // is kept, and the resume value sits in result.
        return this.owner.fetch(null, null, null, this);
    }
}

/*
 * Holds the delay, attempt count, attempt limit, retry flag, backoff holders and other values that
 * InitRepository.retry keeps between suspensions, and calls retry again when it is resumed.
 */
package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.ContinuationImpl;
import com.ixvonix.lib.ResultHolder;

public final class RetryContinuation extends ContinuationImpl {
    public int delay;
    public Object key;
    public ResultHolder backoffA;
    public ResultHolder backoffB;
    public Object state;
    public Object config;
    public Object appKey;
    public int maxAttempts;
    public boolean retryable;
    public int attempt;
    public Object result;
    public int label;
    public final InitRepository owner;

    public RetryContinuation(InitRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters retry with three nulls, false and this object, so only this instance's fields
        // reach the call from here.
        return this.owner.retry(null, null, null, false, this);
    }
}

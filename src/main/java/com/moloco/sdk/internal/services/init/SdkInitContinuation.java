/*
 * Holds the stage, metrics timer and recorder, app info, service config, request and response that
 * InitRunner.run keeps across suspensions, and calls run again when it is resumed.
 */
package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.ContinuationImpl;
import com.moloco.sdk.acm.MetricsTimer;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.ServiceConfig;

public final class SdkInitContinuation extends ContinuationImpl {
    public InitRunner stage;
    public MetricsTimer timer;
    public MetricsRecorder recorder;
    public AppInfo appInfo;
    public ServiceConfig services;
    public Object request;
    public Object response;
    public Object result;
    public int label;
    /**
     * The owner is an InitRunner, not an InitRepository, so this resumes run rather than the
     * repository's fetch, report or retry.
     */
    public final InitRunner owner;

    public SdkInitContinuation(InitRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, this);
    }
}

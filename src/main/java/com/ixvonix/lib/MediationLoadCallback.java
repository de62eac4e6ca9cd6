/*
 * Callback that captures the arguments of one mediation load, including its start time. When
 * called, it passes all seven captured values and its three arguments, in a fixed order, to
 * MediationServiceImpl.b.
 */
package com.ixvonix.lib;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationLoadCallback implements com.applovin.impl.g4.b {

    public final MediationServiceImpl service;

    /**
     * Set when this callback is built and passed on unchanged when it fires.
     */
    public final long startTimeMs;

    public final com.applovin.impl.mediation.h adListener;

    public final String adUnitId;

    public final com.applovin.impl.r4 request;

    public final MaxAdFormat adFormat;

    public final com.applovin.impl.q4.a callback;

    public MediationLoadCallback(MediationServiceImpl mediationServiceImpl,
                          long startTimeMs, com.applovin.impl.mediation.h adListener,
                          String adUnitId, com.applovin.impl.r4 request, MaxAdFormat adFormat,
                          com.applovin.impl.q4.a callback) {
        this.service = mediationServiceImpl;
        this.startTimeMs = startTimeMs;
        this.adListener = adListener;
        this.adUnitId = adUnitId;
        this.request = request;
        this.adFormat = adFormat;
        this.callback = callback;
    }

    @Override
    public final void a(boolean success, Object value, Object error) {
        // The untyped results are cast to String and MaxError before being passed on. Other types
        // throw ClassCastException; nulls pass through.
        String param1 = (String) value;
        MaxError param2 = (MaxError) error;

        MediationServiceImpl.b(service, this.startTimeMs, this.adListener, this.adUnitId, this.request, this.adFormat, this.callback, success, param1, param2);
    }
}

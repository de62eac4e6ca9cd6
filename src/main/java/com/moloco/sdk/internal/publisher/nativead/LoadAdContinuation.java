/*
 * Serves as the continuation for NativeAdLoader2.loadAd. Its loader, adUnitId and timer fields
 * keep state across a suspension, and invokeSuspend re-enters the static loadAd with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.acm.MetricsTimer;

public final class LoadAdContinuation extends ContinuationImpl {
    public NativeAdLoader2 loader;
    public String adUnitId;
    public MetricsTimer timer;
    public Object result;
    public int label;
    public final NativeAdLoader2 this$0;

    public LoadAdContinuation(NativeAdLoader2 nativeAdLoader2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nativeAdLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the coming call as a re-entry rather than a first
        // call.
        this.label |= 0x80000000;
        return NativeAdLoader2.loadAd(this.this$0, null, 0L, this);
    }
}

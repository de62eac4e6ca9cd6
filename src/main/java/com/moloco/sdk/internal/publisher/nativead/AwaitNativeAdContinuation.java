/*
 * Stores the resume value and re-enters NativeAdLoader2.awaitNativeAd with this continuation when
 * a suspended awaitNativeAd call resumes.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitNativeAdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NativeAdLoader2 this$0;

    public AwaitNativeAdContinuation(NativeAdLoader2 nativeAdLoader2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nativeAdLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags this call as a resumption to the state machine that reads it.
        this.label |= 0x80000000;
        Object f;
        f = this.this$0.awaitNativeAd(null, 0L, this);
        return f;
    }
}

/*
 * Serves as the continuation for the static NativeAdLoader2.resolveNativeAd. Its value, timer and
 * handle fields hold state that outlives a suspension, and invokeSuspend re-enters resolveNativeAd
 * with the loader and this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.ResultBox;
import com.moloco.sdk.acm.MetricsTimer;
import com.moloco.sdk.internal.publisher.AdLoaderHandle;

public final class ResolveNativeAdContinuation extends ContinuationImpl {
    public Object value;
    public MetricsTimer timer;
    public AdLoaderHandle handle;
    public Object result;
    public int label;
    public final NativeAdLoader2 this$0;

    public ResolveNativeAdContinuation(NativeAdLoader2 nativeAdLoader2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nativeAdLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption rather than a first call.
        this.label |= 0x80000000;
        Object obj2;
        obj2 = NativeAdLoader2.resolveNativeAd(this.this$0, null, null, null, this);
        // A repeated suspension returns the marker unchanged, while a completed result is wrapped
        // in a ResultBox for the caller.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new ResultBox(obj2);
    }
}

/*
 * Acts as the resume point for a suspended fetchNativeAd: it stores the value, flags the
 * resumption and calls fetchNativeAd again with this continuation.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.ResultBox;

public final class FetchNativeAdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NativeAdLoader2 this$0;

    public FetchNativeAdContinuation(NativeAdLoader2 nativeAdLoader2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nativeAdLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object obj2;
        obj2 = this.this$0.fetchNativeAd(null, null, null, this);
        // If the call suspends again, the marker is passed up unchanged; otherwise the finished
        // value is wrapped in a ResultBox for the waiting caller.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new ResultBox(obj2);
    }
}

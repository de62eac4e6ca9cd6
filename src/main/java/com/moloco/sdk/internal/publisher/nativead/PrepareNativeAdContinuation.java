/*
 * Serves as the continuation for prepareNativeAd. Its value, markup and handle fields keep the
 * in-progress state across a suspension, and invokeSuspend stores the resume value and re-enters
 * prepareNativeAd with this object.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.ResultBox;
import com.moloco.sdk.internal.ortb.model.AdMarkup;
import com.moloco.sdk.internal.publisher.AdLoaderHandle;

public final class PrepareNativeAdContinuation extends ContinuationImpl {
    public Object value;
    public AdMarkup markup;
    public AdLoaderHandle handle;
    public Object result;
    public int label;
    public final NativeAdLoader2 this$0;

    public PrepareNativeAdContinuation(NativeAdLoader2 nativeAdLoader2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nativeAdLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells the re-entered call that it is resuming.
        this.label |= 0x80000000;
        Object obj2;
        obj2 = this.this$0.prepareNativeAd(null, null, null, 0L, this);
        // A repeated suspension returns the marker as it is, while a finished result is wrapped in
        // a ResultBox.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new ResultBox(obj2);
    }
}

/*
 * Reports a successful native ad load from a suspend lambda. It builds ad info from the loader's
 * ad unit ID and the first bid's price, then passes that info, the start time and the bid's ad
 * markup to the callback's onAdLoaded. invoke runs a fresh copy made by create, and the body
 * returns Unit without suspending.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.FlowUtils;
import com.ixvonix.lib.Function22;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.publisher.AdLoadCallback;
import com.moloco.sdk.publisher.MolocoAdKt;

public final class NativeAdPreload extends SuspendLambda implements Function22 {
    public final AdLoadCallback $callback;
    public final NativeAdLoader2 this$0;
    public final BidResponse $firstBid;
    /**
     * The load start time, forwarded unchanged as the second argument of onAdLoaded.
     */
    public final long $startMillis;

    public NativeAdPreload(AdLoadCallback adLoadCallback, NativeAdLoader2 nativeAdLoader2, BidResponse bidResponse, long j, Continuation continuation) {
        super(2, continuation);
        this.$callback = adLoadCallback;
        this.this$0 = nativeAdLoader2;
        this.$firstBid = bidResponse;
        this.$startMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        return new NativeAdPreload(this.$callback, this.this$0, this.$firstBid, this.$startMillis, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdPreload) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        // getExt() must not be null here, because getAdMarkup is called on it directly; the price
        // is boxed as a Float for createAdInfo.
        this.$callback.onAdLoaded(MolocoAdKt.createAdInfo(this.this$0.adUnitId, Float.valueOf(this.$firstBid.getPrice())), this.$startMillis, this.$firstBid.getExt().getAdMarkup());
        return Unit.INSTANCE;
    }
}

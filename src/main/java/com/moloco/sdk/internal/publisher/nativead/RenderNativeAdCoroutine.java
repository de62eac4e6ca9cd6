/*
 * Hands an ad request and its markup to a loader handle from a suspend lambda. invokeSuspend casts
 * the captured AdLoaderHandle to AdLoadCallback, calls handleAdRequest with the captured
 * AdRequestInfo and AdMarkup, and returns Unit without suspending. invoke builds a fresh instance
 * through create with the same three captured values and runs it at once.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.FlowUtils;
import com.ixvonix.lib.Function22;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.moloco.sdk.internal.AdRequestInfo;
import com.moloco.sdk.internal.ortb.model.AdMarkup;
import com.moloco.sdk.internal.publisher.AdLoadCallback;
import com.moloco.sdk.internal.publisher.AdLoaderHandle;

public final class RenderNativeAdCoroutine extends SuspendLambda implements Function22 {
    public final AdLoaderHandle $handle;
    public final AdRequestInfo $requestInfo;
    public final AdMarkup $markup;

    public RenderNativeAdCoroutine(AdLoaderHandle adLoaderHandle, AdRequestInfo adRequestInfo, AdMarkup adMarkup, Continuation continuation) {
        super(2, continuation);
        this.$handle = adLoaderHandle;
        this.$requestInfo = adRequestInfo;
        this.$markup = adMarkup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        return new RenderNativeAdCoroutine(this.$handle, this.$requestInfo, this.$markup, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenderNativeAdCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        // The cast to AdLoadCallback throws a ClassCastException unless the handle also implements
        // AdLoadCallback, so callers must pass a handle that does.
        AdLoaderHandle adLoaderHandle = this.$handle;
        AdRequestInfo adRequestInfo = this.$requestInfo;
        AdMarkup adMarkup = this.$markup;
        ((AdLoadCallback) adLoaderHandle).handleAdRequest(adRequestInfo, adMarkup);
        return Unit.INSTANCE;
    }
}

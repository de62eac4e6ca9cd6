/*
 * Coroutine body that logs an analytics event named IabFailed_onCreate. Its reason text holds the
 * subscribed and iabRemoveAd flags it was created with, plus the stored SKUs joined by commas.
 * create copies both flags into a new instance bound to the given continuation, and invoke runs
 * that instance at once. invokeSuspend never suspends and returns Unit.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IabFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean subscribed;
    public final boolean iabRemoveAd;

    public IabFailureReporter(boolean subscribed, boolean iabRemoveAd, Continuation continuation) {
        super(2, continuation);
        this.subscribed = subscribed;
        this.iabRemoveAd = iabRemoveAd;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IabFailureReporter(this.subscribed, this.iabRemoveAd, completion);
    }

    @Override
    public final Object invoke(Object t, Object t2) {
        return ((IabFailureReporter) create((CoroutineScope) t, (Continuation) t2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, this rethrows it before anything is logged.
        ResultChecks.throwOnFailure($result);
        // Each SKU is mapped through RoomQueryFunction(5) before the results are joined with
        // commas.
        String skus = ListUtils2.joinToString$default((Iterable) FlagStore.INSTANCE.getSkus(), ",", null, null, new RoomQueryFunction(5), 30);
        AnalyticsLogger analytics = AnalyticsHolder.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("reason", "Wrong iab status,subscribed=" + this.subscribed + " iabRemoveAd=" + this.iabRemoveAd + " skus=" + skus);
        analytics.log(bundle, "IabFailed_onCreate");
        return Unit.INSTANCE;
    }
}

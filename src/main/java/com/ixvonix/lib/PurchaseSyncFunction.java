package com.ixvonix.lib;

import com.norsalix.art.PaintingApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The purchase sync that a screen starts once a session when the user has a subscription or a
 * purchase: a subscriber counts as a VIP for the rest of the session, and the session's check is
 * done.
 */
public final class PurchaseSyncFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isSubscribed;
    public final boolean hasPurchase;

    public PurchaseSyncFunction(boolean isSubscribed, boolean hasPurchase, Continuation continuation) {
        super(2, continuation);
        this.isSubscribed = isSubscribed;
        this.hasPurchase = hasPurchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseSyncFunction(this.isSubscribed, this.hasPurchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseSyncFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A subscription makes the user a VIP (as BillingViewModel.isVip); a one-off purchase
        // only turned the ads off.
        if (this.isSubscribed) {
            PaintingApplication.isVip = true;
        }
        SessionState.purchaseCheckPending = false;
        return Unit.INSTANCE;
    }
}

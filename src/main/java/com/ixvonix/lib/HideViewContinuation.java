/*
 * Coroutine body that hides a badge header's overlay view. invoke builds a fresh copy bound to the
 * new continuation and runs it at once. The body rethrows a failed resume result, sets the overlay
 * to GONE and finishes without suspending.
 */
package com.ixvonix.lib;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HideViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
public final BadgeHeaderViewHolder holder;

public HideViewContinuation(BadgeHeaderViewHolder badgeHeaderViewHolder, Continuation continuation) {
super(2, continuation);
this.holder = badgeHeaderViewHolder;
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
return new HideViewContinuation(this.holder, continuation);
}

@Override
public final Object invoke(Object obj, Object obj2) {
// The first argument is cast to CoroutineScope, though create keeps only the holder.
return ((HideViewContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object obj) {
FlowUtils.throwOnFailure(obj);
this.holder.overlayView.setVisibility(View.GONE);
return Unit.INSTANCE;
}
}

package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The recommend-list finish screen's check, on open, of whether the finished picture goes without
 * its watermark (isPrepared): it does once the user has bought a plan, as after the watermark's
 * reward; the watermark then hides.
 */
public final class RecommendCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final String cardName;

    public RecommendCheckCoroutine(Continuation continuation, TaskFinishedWithRecommendListActivity activity, String cardName) {
        super(2, continuation);
        this.activity = activity;
        this.cardName = cardName;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new RecommendCheckCoroutine(continuation, activity, cardName);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RecommendCheckCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (activity.mBillingViewModel != null && activity.mBillingViewModel.isPurchased()) {
            activity.isPrepared = true;
        }
        if (activity.isPrepared && activity.glowImageView != null) {
            activity.glowImageView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}

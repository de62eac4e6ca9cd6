/*
 * Runs as a Kotlin suspend block: invoke makes a fresh copy bound to the given continuation
 * through create, then calls invokeSuspend with Unit, which either rethrows a failed resume result
 * or adds the coupons and returns Unit.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.model.VipCouponList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coupon reward of a reward dialog (RewardDialogFragment2, type 3): count VIP coupons are added
 * to the user's coupon list and saved.
 */
public final class RewardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final int count;

    public RewardCoroutine(FragmentActivity activity, int count, Continuation continuation) {
        // Arity 2 matches Function2: the block takes a coroutine scope and a continuation.
        super(2, continuation);
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets its own instance carrying the same activity and count.
        return new RewardCoroutine(this.activity, this.count, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RewardCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so nothing is added on failure.
        kotlin.ResultKt.throwOnFailure(result);
        // Adds count coupons of the weekly type in one call, stamped with the current wall-clock
        // time in milliseconds.
        VipCouponList.Companion.getVipCouponList().add(VipCoupon.COUPON_TYPE_WEEK, this.count, System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}

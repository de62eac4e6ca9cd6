/*
 * A coroutine predicate that answers whether an integer is positive. create stores the argument as
 * count, and invoke builds a new instance and runs its body at once. The body returns a Boolean
 * and never suspends.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PositiveCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int count;

    public PositiveCountCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2 here, whatever arity the receiving instance was built with.
        PositiveCountCoroutine positiveCountCoroutine = new PositiveCountCoroutine(2, continuation);
        positiveCountCoroutine.count = ((Number) obj).intValue();
        return positiveCountCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For example, invoke(3, c) returns true, while invoke(0, c) or invoke(-2, c) returns
        // false. Any Number is narrowed with intValue, so 0.9 becomes 0 and gives false.
        return ((PositiveCountCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return Boolean.valueOf(this.count > 0);
    }
}

/*
 * Runs, as a coroutine body, a write transaction from the database held by DaoProvider.lock while
 * holding FlagStore.lock. invoke builds a fresh instance with create and calls invokeSuspend at
 * once, so the work runs on the calling thread and Unit comes back only after it ends. The body
 * has no suspension point.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ClearDatabaseCoroutine extends SuspendLambda implements Function22 {

    public ClearDatabaseCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ClearDatabaseCoroutine coroutine = (ClearDatabaseCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments invoke passes in; the scope argument is not kept.
        return new ClearDatabaseCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        // Holding FlagStore.lock makes this block wait for, and exclude, any other code
        // synchronised on that same object.
        synchronized (FlagStore.lock) {
            final IabInfoDaoHolder dao = DaoProvider.lock.getDatabase().getThemeDao();
            final RoomQueryFunction block = new RoomQueryFunction(16);
            // Room's flags here ask for a call that is not read-only and runs inside a
            // transaction, so the block's changes commit together or not at all.
            DBUtil.performBlocking(dao.db, false, true, block);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that works on a list of items through the database's setting DAO. invoke makes a
 * fresh copy bound to the given continuation and runs invokeSuspend on it. invokeSuspend fetches
 * the DAO and hands a PictureDaoBlock over the items, with the DAO's database, to DBUtil.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ItemsTransactionLambda extends SuspendBlock implements BinaryFunction {
    public final List items;

    public ItemsTransactionLambda(List list, Continuation continuation) {
        super(2, continuation);
        items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy captures the same items list with the new continuation; the scope argument is
        // ignored.
        ItemsTransactionLambda pictureDaoLambda = new ItemsTransactionLambda(items, continuation);
        return pictureDaoLambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ItemsTransactionLambda pictureDaoLambda = (ItemsTransactionLambda)create((CoroutineScopeRef) coroutineScope, (Continuation) continuation);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        pictureDaoLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(result);
        PictureDao dao = DaoProvider.lock.database().getSettingDao();
        PictureDaoBlock block = new PictureDaoBlock(dao, items, 0);
        DBUtil.c(dao.db, false, true, block);
        return KotlinUnit.INSTANCE;
    }
}

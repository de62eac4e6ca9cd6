/*
 * A coroutine block that runs one blocking database write for the list it captured. invoke builds
 * a fresh block through create and runs invokeSuspend on it directly. invokeSuspend rethrows a
 * failed resume result, then wraps the setting DAO and the list in a PictureDaoTask and hands it
 * to DBUtil.performBlocking on that DAO's database.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import java.util.List;
import kotlin.Unit;

public final class CacheFlushContinuation extends SuspendBlock implements BinaryFunction {
    public final List $paint;

    public CacheFlushContinuation(List list, ContinuationHandle continuation) {
        super(2, continuation);
        this.$paint = list;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new CacheFlushContinuation($paint, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument, and each call gets its own instance bound to the
        // given continuation.
        CacheFlushContinuation block = (CacheFlushContinuation) create(scope, (ContinuationHandle) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        PictureDao pictureDao = DaoProvider.lock.getInstance().getSettingDao();
        PictureDaoTask task = new PictureDaoTask(pictureDao, this.$paint, 1);
        // The flags ask for a writable connection and run the task inside a transaction.
        DBUtil.performBlocking(pictureDao.db, false, true, task);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that queries recent discover-picture rows from the database. It appends the
 * painting tasks stored as JSON in each row to the repository's recentTasks collection, then
 * returns the raw row list. create builds a fresh instance bound to the same repository, and
 * invoke runs it once with Unit.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.norsalix.art.database.entity.DiscoverPictureInfo;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecentPicturesLoader extends SuspendLambda implements Function22 {
    public final DiscoverRepository source;

    public RecentPicturesLoader(DiscoverRepository repository, Continuation con) {
        super(2, con);
        this.source = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation con) {
        return new RecentPicturesLoader(this.source, con);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentPicturesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        DiscoverPictureDao dao = DaoProvider.lock.getDatabase().discoverPictureDao();
        LinkedHashMap counts = CacheMap.openCounts;
        // Pictures from the last 30 days
        String since = SvgParser.formatDateWithFlag(2, System.currentTimeMillis() - 2592000000L);
        DiscoverPictureQuery query = new DiscoverPictureQuery("", since, 1);
        // DBUtil.c runs the query on the DAO's database; a null result skips parsing, and null is
        // returned.
        List list = (List) DBUtil.c(dao.db, true, false, query);
        if (list != null) {
            Gson gson = new Gson();
            // One Gson instance and one element type serve every row in the loop.
            Type type = new PaintingTaskBriefListType().getType();
            for (DiscoverPictureInfo discoverPictureInfo : (List<DiscoverPictureInfo>) list) {
                // A row whose JSON parses to null adds nothing; otherwise all of its tasks are
                // added in order.
                List list2 = (List) gson.fromJson(discoverPictureInfo.taskListJson, type);
                if (list2 != null) {
                    this.source.recentTasks.addAll((Collection) list2);
                }
            }
        }
        return list;
    }
}

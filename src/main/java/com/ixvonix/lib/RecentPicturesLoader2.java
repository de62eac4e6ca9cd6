/*
 * Coroutine body that queries discover-picture records from a recent time window and appends each
 * record's decoded picture list to the owner's pictures collection, then returns the raw query
 * result. create and invoke build a fresh instance for each call and run invokeSuspend with Unit;
 * the body never suspends.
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
import kotlin.jvm.functions.Function2;

public final class RecentPicturesLoader2 extends ContinuationImpl implements Function2 {
    public final RecentPicturesOwner owner;

    public RecentPicturesLoader2(RecentPicturesOwner recentPicturesOwner, Continuation continuation3) {
        super(2, continuation3);
        owner = recentPicturesOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        return new RecentPicturesLoader2(owner, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentPicturesLoader2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        FlowUtils.throwOnFailure(obj);
        DiscoverPictureDao dao = DaoProvider.instance.getDatabase().discoverPictureDao();
        LinkedHashMap openCounts = CacheMap.openCounts;
        // 1728000000 ms is 20 days
        String since = SvgParser.formatDateWithFlag(2, System.currentTimeMillis() - 1728000000L);
        LoginContext query = new LoginContext("", since, 3);
        // DBUtil.c runs the query on the DAO's database; a null list skips decoding and is
        // returned as it is.
        List list = (List) DBUtil.c(dao.database, true, false, query);

        if (list != null) {
            Gson gson = new Gson();
            Type type = new PictureListTypeToken().getType();
            for (DiscoverPictureInfo discoverPictureInfo : (List<DiscoverPictureInfo>) list) {
                // Gson decodes each taskListJson into the token's list type; null results, which
                // Gson returns for null JSON, are skipped.
                List list2 = (List) gson.fromJson(discoverPictureInfo.taskListJson, type);
                if (list2 != null) {
                    // Entries are appended, so anything already in owner.pictures stays there.
                    owner.pictures.addAll((Collection) list2);
                }
            }
        }
        return list;
    }
}

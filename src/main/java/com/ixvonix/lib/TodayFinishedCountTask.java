/*
 * Coroutine body that counts how many finish records fall on today's date. It logs an event under
 * the given name, with that count added to the parameters bundle. create copies the records, event
 * name and bundle into a new instance, and invoke runs it once with Unit.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TodayFinishedCountTask extends SuspendLambda implements Function22 {
    public final String $eventName;
    public final Bundle $params;
    public final Object $records;

    public TodayFinishedCountTask(Object obj, Continuation con, String str, Bundle bundle) {
        super(2, con);
        this.$records = obj;
        this.$eventName = str;
        this.$params = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation con) {
        SuspendLambda task = new TodayFinishedCountTask(this.$records, con, this.$eventName, this.$params);
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TodayFinishedCountTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object o = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        List list = (List) this.$records;
        List list2 = null;
        // A null record list gives a count of 0 rather than an error. Elements are cast to
        // TaskFinishRecord, so any other element type throws.
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            // Keep only the records finished today
            for (Object next : list) {
                // The finish date, formatted with flag 2, must equal getTodayString exactly as a
                // string.
                if (SvgParser.formatDateWithFlag(2, ((TaskFinishRecord) next).getFinishDate()).equals(SvgParser.getTodayString())) {
                    arrayList.add(next);
                }
            }
            list2 = arrayList;
        }
        EventLogger logger = EventLoggerHolder.logger;
        Bundle params = this.$params;
        // A missing bundle is replaced by a new one; when a bundle is passed, count is put into
        // the caller's own bundle.
        if (params == null) {
            params = new Bundle();
        }
        // Records from other days are excluded, so three records with one from today give count 1.
        params.putInt("count", list2 != null ? list2.size() : 0);
        EventLogger.logEvent(params, this.$eventName);
        return Unit.INSTANCE;
    }
}

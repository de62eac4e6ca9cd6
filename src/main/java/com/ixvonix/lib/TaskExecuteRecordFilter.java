/*
 * Coroutine body that decides whether loaded task execute records become the repository's cached
 * records or are replaced by an empty list. Null records are always replaced by an empty list.
 * Non-null records are kept unless the Monday check finds no record signed today. Only that last
 * case also removes the five stored record preferences before the cache is emptied.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.TaskExecuteRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TaskExecuteRecordFilter extends SuspendLambda2 implements Function2 {
    public final Object records;
    public final TaskRepository repository;

    public TaskExecuteRecordFilter(Object records, Continuation continuation, TaskRepository repository) {
        super(2, continuation);
        this.records = records;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TaskExecuteRecordFilter(this.records, completion, this.repository);
    }

    @Override
    public final Object invoke(Object t, Object t2) {
        return ((TaskExecuteRecordFilter) create((CoroutineScope) t, (Continuation) t2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure($result);
        List list = (List) this.records;
        resetRecords:
        {
            if (list != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(SvgParser.getCurrentTimeMillis());
                // On Mondays the records are reset unless one of them was already signed today
                if (calendar.get(7) == 2) {
                    // Scans for the first record whose last sign date equals today's date string.
                    // If the scan ends with no match, record stays null and control leaves the
                    // labelled block for the reset code.
                    Iterator iterator = ((Iterable) list).iterator();
                    while (true) {
                        Object record;
                        if (iterator.hasNext()) {
                            record = iterator.next();
                            if (!Intrinsics.areEqual(((TaskExecuteRecord) record).getLastSignDate(), SvgParser.getTodayString())) {
                                continue;
                            }
                        } else {
                            record = null;
                        }
                        if (record == null) {
                            break resetRecords;
                        }
                        // A match stops the scan and falls through, so the loaded list is kept.
                        break;
                    }
                }
                // Reached on any day other than Monday, or on a Monday when some record was signed
                // today; the loaded list itself becomes the cache.
                this.repository.cachedRecords = list;
                return Unit.INSTANCE;
            }
        }
        // The stored preferences are removed only when records existed; null input skips this and
        // just gets an empty list.
        if (list != null) {
            ByteArrayUtils.remove("prefTaskExecuteRecord");
            ByteArrayUtils.remove("prefRecommendTaskFinishRecord");
            ByteArrayUtils.remove("prefCategoryTaskFinishRecord");
            ByteArrayUtils.remove("prefDailyTaskFinishRecord");
            ByteArrayUtils.remove("prefAllTaskFinishRecord");
        }
        list = new ArrayList<>();
        this.repository.cachedRecords = list;
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine block that reschedules the local push worker. It asks PaintingTaskManager for the
 * delay until the next launch. When one exists, it builds a one-time LocalPushWorker request with
 * that initial delay and passes it to a WorkContinuationImpl under the unique name
 * "LocalPushWorker" with the REPLACE policy. Exceptions during scheduling are logged and reported
 * as non-fatal instead of propagating, and the block returns Unit whether or not work was
 * scheduled.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.norsalix.art.worker.LocalPushWorker;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RescheduleLocalPushWorker extends SuspendLambda implements Function2
{
    public final Context context;

    public RescheduleLocalPushWorker(Context context, Continuation continuation)
    {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new RescheduleLocalPushWorker(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // invoke builds a fresh copy through create, runs it at once, ignores invokeSuspend's
        // return value and gives back Unit.
        RescheduleLocalPushWorker job = (RescheduleLocalPushWorker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, outside the try, so the catch below does
        // not handle it.
        FlowUtils.throwOnFailure(result);
        Logger2.log("LocalPushWorker", "reschedule");
        try {
            int companionId = LocalPushWorker.companionId;
            Long nextLaunchDelay = PaintingTaskManager.getNextLaunchDelay();
            // A null delay means there is nothing to schedule, so the block ends without touching
            // WorkManager and leaves any existing request as it is.
            if (nextLaunchDelay == null) {
                return unit;
            }
            final long millis = nextLaunchDelay;
            Logger2.log("LocalPushWorker", "next check time from now: " + millis);
            WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(LocalPushWorker.class);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
            // The delay is already in milliseconds, so toMillis passes it through unchanged; for
            // example, 3600000 stays one hour.
            builder.c.initialDelay = timeUnit.toMillis(millis);
            // Rejects a delay that would pass Long.MAX_VALUE when added to the current wall-clock
            // time. The exception is caught below and reported, so no request goes out.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.c.initialDelay) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            OneTimeWorkRequest request = (OneTimeWorkRequest) builder.a();
            final WorkManagerImpl instance = WorkManagerImpl.c(this.context.getApplicationContext());
            instance.getClass();
            List singletonList = Collections.singletonList(request);
            // REPLACE cancels any pending work under the same name before this request takes its
            // place, so repeated reschedules leave at most one pending request named
            // "LocalPushWorker".
            ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
            Intrinsics.checkNotNull(new WorkContinuationImpl(instance, "LocalPushWorker", policy, singletonList).a());
        }
        catch (Exception e) {
            // Only Exception is caught here. Its message goes to the log and the exception goes to
            // the non-fatal reporter, and the block then returns Unit.
            Logger2.log("LocalPushWorker", "e " + e.getLocalizedMessage());
            PaintingTaskManager.reportNonFatal(e);
        }
        return unit;
    }
}

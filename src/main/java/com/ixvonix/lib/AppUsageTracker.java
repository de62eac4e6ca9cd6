/*
 * Tracks app usage through shared static state: a main-thread Handler, one reusable delayed task
 * and a coroutine scope on the main dispatcher. Both tracking methods branch on whether launchTime
 * is 0, and either act at once or schedule work.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.activity.BaseActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AppUsageTracker {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final InitTask delayedClear = new InitTask(5);
    public static final kotlinx.coroutines.CoroutineScope scope = FlowKt.CoroutineScope(MainDispatcherKt.dispatcher);
    public static long launchTime = 0;

    public static final Object recordAppUsage(Context context, String str, Object obj, Continuation continuation) {
        UsageEventKind usageEventKind = UsageEventKind.APP_USAGE;
        Object dispatch = EventRouter.dispatch(context, usageEventKind, str, obj, continuation);
        // Follows the coroutine convention: when dispatch suspends, COROUTINE_SUSPENDED is passed
        // through, and Unit is returned once it completes.
        return dispatch == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatch : Unit.INSTANCE;
    }

    public static void startUsageTracking(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Nothing is saved while launchTime is 0; otherwise a coroutine in the shared scope runs
        // AppUsageSaver.save.
        if (launchTime == 0) {
            return;
        }
        AppUsageSaver appUsageSaver = new AppUsageSaver(context);
        Intrinsics.launch(scope, null, null, (coroutineScope, continuation) -> appUsageSaver.save((Continuation) continuation), 3);
    }

    public static void onActivityStopped(BaseActivity baseActivity) {
        long j = launchTime;
        if (j == 0) {
            ActivityStoppedBlock activityStoppedBlock = new ActivityStoppedBlock(baseActivity, null);
            Intrinsics.launch(scope, null, null, activityStoppedBlock, 3);
            return;
        }
        Handler handler = mainHandler;
        InitTask initTask = delayedClear;
        // restart the ten-minute delay
        handler.removeCallbacks(initTask);
        handler.postDelayed(initTask, 600000);
    }
}

/*
 * Coroutine body that runs only when the activity's application is a PaintingApplication. It
 * merges the blocked resource ids saved in the "misc_prefs" preferences into
 * BlockResManager.blockedSet, then enqueues the getDelResource call with a KeyValueStore callback.
 * create copies the task for a new continuation, and invoke builds a copy and runs its body at
 * once. invokeSuspend has no suspension point, so it finishes in one pass.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.SharedPreferences;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.SplashActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockedListRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public BlockedListRefreshTask(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockedListRefreshTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Makes a fresh copy bound to the given continuation and runs its body directly; the
        // return value is always Unit.
        BlockedListRefreshTask task = (BlockedListRefreshTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaintingApplication paintingApplication = null;
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        FlowUtils.throwOnFailure(result);
        Application application = this.activity.getApplication();
        if (application instanceof PaintingApplication) {
            paintingApplication = (PaintingApplication) application;
        }
        // Any other Application type skips the whole refresh, and the task just returns Unit.
        if (paintingApplication != null) {
            new TaskListLoader2(PaintingApplication.promotions);
            Set blockedSet = BlockResManager.blockedSet;
            Logger2.log("BlockResManager", "refreshBlockedList");
            SharedPreferences sharedPreferences = paintingApplication.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // A missing key yields the empty default set. The stored set is copied into a HashSet
            // before merging, and ids are only added, so entries already in blockedSet are kept.
            Collection stringSet = sharedPreferences.getStringSet("prefBlockedResSet", new LinkedHashSet());
            BlockResManager.blockedSet.addAll(new HashSet(stringSet));
            // The KeyValueStore built from the application is passed as the callback for the
            // enqueued call.
            CommonApiProvider.INSTANCE.getApi().getDelResource().enqueue(new KeyValueStore(paintingApplication));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs one of thirty deferred actions on target, picked by taskId: cases 0 to 28, plus a default
 * for every other id. Most cases cast target and make a single call. The longer cases decide a
 * worker's result future from its constraints, release media analytics listeners, fetch a
 * messaging token for a developer screen, and keep a looper running. Instances pair an id with a
 * target and are posted to a thread, as LayoutChangeListener3 does with id 2. The target must be
 * of the class its case casts to, or run throws ClassCastException.
 */
package com.ixvonix.lib;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentDialog;
import androidx.core.view.ViewGroupKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet.IterationFinishedEvent;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBMetricsConfiguration;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.my.tracker.campaign.CampaignService;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.tonyodev.fetch2core.Func;

import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager;
import io.bidmachine.media3.ui.DefaultTimeBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SwitchTaskRunnable implements Runnable {
    /**
     * Fixed at construction, so the same instance repeats the same action each time it is posted.
     */
    public final int taskId;
    public final Object target;

    public SwitchTaskRunnable(Object obj, int taskId) {
        this.taskId = taskId;
        this.target = obj;
    }

    /**
     * Each case returns or throws after its action, so one action runs per call; case 26 never
     * returns normally.
     */
    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            // Cases 0, 6, 9 to 11, 15 to 18 and 24 only pass target to a static method of its own
            // class.
            case 0:
                com.inmobi.media.Ca.a((com.inmobi.media.Ca) obj);
                return;
            case 1:
                ((CampaignService) obj).stopSelf();
                return;
            case 2:
                ((CarouselLayoutManager) obj).requestLayout();
                return;
            case 3:
                // Material's package-private ClearTextEndIconDelegate: its private animateIcon.
                HiddenMembers.call(obj, "animateIcon", true);
                return;
            case 4:
                GuardedTask guardedTask = (GuardedTask) obj;
                // When LoggingGuard blocks GuardedTask, the action is skipped. Otherwise any
                // Throwable from execute, errors included, goes to handleThrowable instead of
                // escaping the thread.
                if (!LoggingGuard.isBlocked(GuardedTask.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(guardedTask, "this$0");
                        guardedTask.execute();
                        return;
                    } catch (Throwable th) {
                        LoggingGuard.handleThrowable(GuardedTask.class, th);
                        return;
                    }
                }
                return;
            case 5:
                ((DelayedAction) obj).invoke();
                return;
            case 6:
                ComponentDialog.a((ComponentDialog) obj);
                return;
            case 7:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) obj;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // A cancelled future is left as is: no result is set and no delegate is created.
                // This is the served worker's own set-up (setupAndRunConstraintTrackingWork): its
                // future, lock, flag, parameters, delegate and tag are its own, reached under their names.
                if (((SettableFuture) HiddenMembers.field(constraintTrackingWorker, "mFuture")).isCancelled()) {
                    return;
                }
                // The delegate's class name comes from the worker's input data; a null or empty
                // name skips to the error log and Failure at the end of this case.
                String className = constraintTrackingWorker.getInputData()
                        .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Logger logger = Logger.get();
                Intrinsics.checkNotNullExpressionValue(logger, "get()");
                String tag = (String) HiddenMembers.field(constraintTrackingWorker, "TAG");
                // Outcomes: no class name, a null delegate or no stored spec gives Failure, and
                // constraints unmet at check time give Retry. When constraints are met, the
                // delegate is started and no result is set here, unless startWork throws.
                if (className != null && className.length() != 0) {
                    // The worker factory builds the delegate from the stored parameters and the
                    // result is written back to mDelegate; a null from the factory gives Failure
                    // just below.
                    HiddenMembers.setField(constraintTrackingWorker, "mDelegate", constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, (WorkerParameters) HiddenMembers.field(constraintTrackingWorker, "mWorkerParameters")));
                    ListenableWorker listenableWorker = constraintTrackingWorker.getDelegate();
                    if (listenableWorker == null) {
                        logger.debug(tag, "No worker to delegate to.");
                        SettableFuture settableFuture = (SettableFuture) HiddenMembers.field(constraintTrackingWorker, "mFuture");
                        Intrinsics.checkNotNullExpressionValue(settableFuture, "future");
                        settableFuture.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
                    Intrinsics.checkNotNullExpressionValue(workManagerImpl, "getInstance(applicationContext)");
                    WorkSpecDao workSpecDao = workManagerImpl.getWorkDatabase().workSpecDao();
                    String workSpecId = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(workSpecId, "id.toString()");
                    // The spec is looked up by this worker's own id; if no spec is found, the
                    // result is Failure.
                    WorkSpec workSpec = workSpecDao.getWorkSpec(workSpecId);
                    if (workSpec == null) {
                        SettableFuture settableFuture2 = (SettableFuture) HiddenMembers.field(constraintTrackingWorker, "mFuture");
                        Intrinsics.checkNotNullExpressionValue(settableFuture2, "future");
                        String failureTag = (String) HiddenMembers.field(constraintTrackingWorker, "TAG");
                        settableFuture2.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    TaskExecutor trackers = workManagerImpl.getWorkTaskExecutor();
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    // A fresh tracker watches only this one spec, with the worker passed as its
                    // third argument; areAllConstraintsMet is then asked about that same id.
                    WorkConstraintsTracker workConstraintsTrackerImpl = new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), trackers, constraintTrackingWorker);
                    workConstraintsTrackerImpl.replace(java.util.Collections.singletonList(workSpec));
                    String delegateId = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(delegateId, "id.toString()");
                    if (workConstraintsTrackerImpl.areAllConstraintsMet(delegateId)) {
                        logger.debug(tag, "Constraints met for delegate ".concat(className));
                        try {
                            // The delegate is read again from the worker, and checkNotNull guards
                            // it before startWork is called on this thread.
                            listenableWorker = constraintTrackingWorker.getDelegate();
                            Intrinsics.checkNotNull(listenableWorker);
                            com.google.common.util.concurrent.ListenableFuture startWork = listenableWorker.startWork();
                            Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                            // TaskDispatcher2 id 9 is attached to the delegate's future and runs
                            // on the worker's background executor.
                            startWork.addListener(new TaskDispatcher2(9, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                        } catch (Throwable throwable) {
                            String errorTag = (String) HiddenMembers.field(constraintTrackingWorker, "TAG");
                            logger.debug(errorTag, "Delegated worker " + className + " threw exception in startWork.", throwable);
                            // mAreConstraintsUnmet is read while holding mLock: when set the
                            // result is Retry, and when clear it is Failure.
                            synchronized (HiddenMembers.field(constraintTrackingWorker, "mLock")) {
                                if ((Boolean) HiddenMembers.field(constraintTrackingWorker, "mAreConstraintsUnmet")) {
                                    logger.debug(errorTag, "Constraints were unmet, Retrying.");
                                    SettableFuture settableFuture3 = (SettableFuture) HiddenMembers.field(constraintTrackingWorker, "mFuture");
                                    Intrinsics.checkNotNullExpressionValue(settableFuture3, "future");
                                    settableFuture3.set(new ListenableWorker.Result.Retry());
                                } else {
                                    SettableFuture settableFuture4 = (SettableFuture) HiddenMembers.field(constraintTrackingWorker, "mFuture");
                                    Intrinsics.checkNotNullExpressionValue(settableFuture4, "future");
                                    settableFuture4.set(new ListenableWorker.Result.Failure());
                                }
                            }
                        }
                        return;
                    }
                    // Constraints not met at check time yield Retry, and the delegate is never
                    // started.
                    logger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
                    SettableFuture settableFuture5 = (SettableFuture) HiddenMembers.field(constraintTrackingWorker, "mFuture");
                    Intrinsics.checkNotNullExpressionValue(settableFuture5, "future");
                    settableFuture5.set(new ListenableWorker.Result.Retry());
                    return;
                }
                logger.error(tag, "No worker to delegate to.");
                SettableFuture settableFuture6 = (SettableFuture) HiddenMembers.field(constraintTrackingWorker, "mFuture");
                Intrinsics.checkNotNullExpressionValue(settableFuture6, "future");
                settableFuture6.set(new ListenableWorker.Result.Failure());
                return;
            case 8:
                CoroutineWorker coroutineWorker = (CoroutineWorker) obj;
                // The served worker's own listener on its future: a cancelled future cancels its job.
                if (coroutineWorker.getFuture$work_runtime_ktx_release().isCancelled()) {
                    coroutineWorker.getJob$work_runtime_ktx_release().cancel((java.util.concurrent.CancellationException) null);
                }
                return;
            case 9:
                DTBInterstitialActivity.a((DTBInterstitialActivity) obj);
                return;
            case 10:
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) obj);
                return;
            case 11:
                DTBMetricsProcessor.b((DTBMetricsProcessor) obj);
                return;
            case 12:
                EditText editText = (EditText) obj;
                // Focus is requested now; ViewPostRunnable id 2 runs later from the EditText's
                // queue, after this case has returned.
                editText.requestFocus();
                editText.post(new ViewPostRunnable(editText, 2));
                return;
            case 13:
                AnalyticsCollector analyticsCollector = (AnalyticsCollector) obj;
                // Event 1028 goes out at the current event time before the loop below marks any
                // listener released; case 14 sends the same id.
                analyticsCollector.sendEvent(analyticsCollector.currentEventTime(), 1028, new MediaSwitchDispatcher(5));
                // Releases every listener, delivering any pending iteration-finished event first
                ListenerRegistry listenerRegistry = analyticsCollector.listenerRegistry;
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) listenerRegistry.listeners;
                // The CopyOnWriteArraySet iterator walks a snapshot, so every entry present at the
                // start is visited even though the set is cleared afterwards.
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) listeners) {
                    entry.released = true;
                    if (entry.needsIterationFinishedEvent) {
                        // The flag is cleared before the invoke, so each entry gets at most one
                        // iteration-finished call here.
                        entry.needsIterationFinishedEvent = false;
                        FlagSet flags = entry.flagsBuilder.build();
                        Object listener = entry.listener;
                        ((IterationFinishedEvent) listenerRegistry.iterationFinishedEvent).invoke(listener, flags);
                    }
                }
                listeners.clear();
                listenerRegistry.released = true;
                return;
            case 14:
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) obj;
                // The served collector's release (releaseInternal): its event time, send and
                // listener set are its own, reached under their names.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) HiddenMembers.call(defaultAnalyticsCollector, "generateCurrentPlayerMediaPeriodEventTime");
                // One event time is used both as the send time and inside PlayerReleasedEvent, and
                // the listener set is released only after the send.
                HiddenMembers.call(defaultAnalyticsCollector, "sendEvent", eventTime, 1028, new PlayerReleasedEvent(eventTime));
                ((androidx.media3.common.util.ListenerSet) HiddenMembers.field(defaultAnalyticsCollector, "listeners")).release();
                return;
            case 15:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.s((io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector) obj);
                return;
            case 16:
                DefaultAudioSink.c((DefaultAudioSink) obj);
                return;
            case 17:
                DefaultPreloadManager.g((DefaultPreloadManager) obj);
                return;
            case 18:
                io.bidmachine.media3.ui.DefaultTimeBar.a((io.bidmachine.media3.ui.DefaultTimeBar) obj);
                return;
            case 19:
                ((ToggleController) obj).setEnabled(false);
                return;
            case 20:
                DeveloperActivity developerActivity = (DeveloperActivity) obj;
                boolean debugModeEnabled = DeveloperActivity.debugModeEnabled;
                try {
                    MessagingStore store = FirebaseMessaging.l;
                    FirebaseMessaging messaging;
                    // getInstance is called while holding the FirebaseMessaging class lock.
                    synchronized (FirebaseMessaging.class) {
                        messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                    }
                    InstanceIdProvider provider = messaging.b;
                    Task task;
                    // With a provider set, a non-null string from the instance id becomes an
                    // already complete task via Tasks.forResult. A null string instead starts a
                    // request through the instance id, continued with
                    // TokenContinuations.TOKEN_RESULT.
                    if (provider != null) {
                        FirebaseInstanceId instanceId = ((InstanceIdBridge) provider).instanceId;
                        String token = instanceId.f();
                        if (token != null) {
                            task = Tasks.forResult(token);
                        } else {
                            FirebaseApp app = instanceId.b;
                            FirebaseInstanceId.c(app);
                            task = instanceId.e(SenderIdResolver.resolve(app)).continueWith(TokenContinuations.TOKEN_RESULT);
                        }
                    } else {
                        // Without a provider, the task belongs to a fresh TaskCompletionSource,
                        // which is handed to IndexedTaskRunnable id 18 and run through the
                        // messaging instance.
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        IndexedTaskRunnable runnable = new IndexedTaskRunnable(18, messaging, source);
                        messaging.g.execute(runnable);
                        task = source.getTask();
                    }
                    DeveloperMenuHandler handler = new DeveloperMenuHandler(developerActivity, 2);
                    // Only a success listener is attached: DeveloperMenuHandler id 2 wrapped in
                    // SuccessListenerAdapter id 4. Any exception thrown while obtaining the task
                    // is printed, and the case ends.
                    Intrinsics.checkNotNull(task.addOnSuccessListener(new SuccessListenerAdapter(handler, 4)));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            case 21:
                DivView divView = (DivView) obj;
                Intrinsics.checkNotNullParameter(divView, "this$0");
                Iterator childIterator = ViewGroupKt.getChildren(divView).iterator();
                while (true) {
                    Iterator viewIterator = childIterator;
                    if (!viewIterator.hasNext()) {
                        break;
                    }
                    View child = (View) viewIterator.next();
                    // Each child goes through the release visitor while still attached; all
                    // children are removed only after the loop.
                    TaskItemHandler.releaseView(divView.getReleaseViewVisitor$div_release(), child);
                }
                divView.removeAllViews();
                return;
            case 22:
                DivTransitionHelper divTransitionHelper = (DivTransitionHelper) obj;
                if (divTransitionHelper.isAnimating) {
                    divTransitionHelper.applyTransitions(divTransitionHelper.divView, true);
                }
                // Transitions are applied only while isAnimating is set, and the flag is cleared
                // either way, so a repeat run does nothing until the flag is set again.
                divTransitionHelper.isAnimating = false;
                return;
            case 23:
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                Intrinsics.checkNotNullParameter(visibilityTracker, "this$0");
                WeakHashMap visibleViews = (WeakHashMap) visibilityTracker.visibleViews;
                ItemViewHolder itemViewHolder = (ItemViewHolder) visibilityTracker.itemViewHolder;
                Intrinsics.checkNotNullParameter(visibleViews, "visibleViews");
                Iterator listenerIterator = ((ArrayList) itemViewHolder.source).iterator();
                if (listenerIterator.hasNext()) {
                    throw IterationErrors.fromIterator(listenerIterator);
                }
                visibilityTracker.isScheduled = false;
                return;
            case 24:
                DownloadHelper.c((DownloadHelper) obj);
                return;
            case 25:
                final PopupStateDelegate popupStateDelegate = (PopupStateDelegate) obj;
                // The end icon is updated with the current popup state before that state is stored
                // in popupShowing.
                final boolean isShowing = popupStateDelegate.autoCompleteTextView.isPopupShowing();
                popupStateDelegate.updateEndIcon(isShowing);
                popupStateDelegate.popupShowing = isShowing;
                return;
            case 26:
                // Only Exception is caught here, so anything the handler throws, or an Error from
                // the looper, leaves the loop and ends run.
                while (true) {
                    try {
                        // Keeps the looper running; every exception it throws goes to the handler
                        Looper.loop();
                    } catch (Exception loopException) {
                        ((ConfigLambda) obj).invoke(loopException);
                    }
                }
            case 27:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                View rewardNotifyView = feedbackActivity.rewardNotifyView;
                if (rewardNotifyView != null) {
                    // A rewardNotifyView that was never set throws instead of
                    // being skipped.
                    rewardNotifyView.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
            case 28:
                ((Func) obj).call(DownloadErrorType.ENQUEUE_NOT_SUCCESSFUL);
                return;
            default:
                // Every taskId above 28 or below 0 lands here and needs a
                // GoogleAdvertisingClientInfo target.
                GoogleAdvertisingClientInfo googleAdvertisingClientInfo = (GoogleAdvertisingClientInfo) obj;
                googleAdvertisingClientInfo.fetchGAIDandTrackingEnabled();
                return;
        }
    }
}

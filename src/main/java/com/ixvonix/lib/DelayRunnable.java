/*
 * Runnable that performs one of many small deferred actions on a target, with kind choosing both
 * the action and the target's type. The actions include re-posting a repeating task, committing
 * preferences, settling a bottom sheet, opening a realtime config connection, delivering Lottie
 * results, closing dialogs, completing futures, starting a pull refresh and binding a remote
 * service. It is meant to be posted to a Handler or executor. The (target, kind) constructor must
 * pair each kind with a target of the matching type, or run() throws ClassCastException.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalix.art.model.LoadingAnimationItem;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.GalleryRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Runs one of several deferred actions; kind selects the action and the type of target.
public final class DelayRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 19 and 21 have their own case and any other value
     * is treated as an IgniteServiceConnection target.
     */
    public final int kind;

    /**
     * Cast in run() to whatever type the kind requires.
     */
    public final Object target;

    /**
     * The owner is not stored; running this only clears the buffer's item list.
     */
    public DelayRunnable(BufferOwner owner, ItemBuffer buffer) {
        this.kind = 7;
        this.target = buffer;
    }

    public DelayRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.kind) {
            case 0: {
                // Repeating task. Before it runs, the primary LooperMonitor is checked for a
                // stall. For example, a dispatch started at 1000 ms, a current time of 1600 ms and
                // a threshold of 500 give 600 > 500, so onStall fires.
                DelayedTask task = (DelayedTask)this.target;
                ConsumerObserver evaluator = task.callback;
                if(evaluator != null) {
                    LooperMonitor hostValue = SharedServices.primary;
                    if(hostValue != null) {
                        long time = System.currentTimeMillis();
                        if(hostValue.dispatching && (time - hostValue.wallStartMillis) > hostValue.thresholdMillis) {
                            ((StallListener)evaluator.listener).onStall();
                        }
                    }
                }

                task.execute();
                // While scheduled stays true, this same runnable is re-posted on the main handler
                // after the task's delay. Clearing the flag ends the loop after the current run.
                if(task.scheduled.get()) {
                    ((Handler)MainHandlers.main.handler).postDelayed(this, task.getDelay());
                }

                return;
            }
            // commit() writes the preferences synchronously on whichever thread runs this.
            case 1: {
                ((SharedPreferences.Editor)this.target).commit();
                return;
            }
            case 2: {
                // Banner refresh: loads a new ad when a handler is attached, then always re-posts
                // the timer's runnable after timer.intervalSec, so the refresh loop goes on even with
                // no handler.
                RefreshTimer timer = (RefreshTimer)this.target;
                Object listener = timer.onRefresh;
                if(listener != null) {
                    AdEventHandler handler = (AdEventHandler)listener;
                    Logger2.log("BannerAdView", "loadAdmobNative schedule refresh");
                    ((BaseBannerAdView)handler.target).loadBannerAd(((BaseBannerAdView)handler.target).getContext(), BuildFlags.bannerFlag);
                }

                ((Handler)timer.handler).postDelayed(timer.runnable, TimeUnit.SECONDS.toMillis(timer.intervalSec));
                return;
            }
            case 3: {
                SettleTracker tracker = (SettleTracker)this.target;
                // Cleared first, so the tracker no longer counts this runnable as pending when
                // settleTo posts again.
                tracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)tracker.behavior;
                // The drag helper comes from the behavior's private field. continueSettling(true)
                // returns true while the settle animation still has distance to cover.
                ViewDragHelper dragHelper = (ViewDragHelper)HiddenMembers.field(bottomSheetBehavior, "viewDragHelper");
                if(dragHelper == null || !dragHelper.continueSettling(true)) {
                    // Once settling has stopped and the sheet still reports state 2
                    // (BottomSheetBehavior.STATE_SETTLING), the target state is applied through
                    // the private setStateInternal.
                    if(bottomSheetBehavior.getState() == 2) {
                        HiddenMembers.call(bottomSheetBehavior, "setStateInternal", tracker.targetState);
                    }
                }
                else {
                    // Still moving, so the tracker is asked again for the same target state.
                    tracker.settleTo(tracker.targetState);
                }

                return;
            }
            case 4: {
                RealtimeConfigClient client = (RealtimeConfigClient)this.target;
                // Nothing happens when the client can't connect. Inside the backoff window, a
                // retry is scheduled instead of connecting.
                if(client.canConnect()) {
                    BackoffInfo backoffInfo = client.metadataStore.getBackoffInfo();
                    if(new Date(client.clock.currentTimeMillis()).before(backoffInfo.backoffEndTime)) {
                        client.scheduleRetry();
                    }
                    else {
                        ScheduledExecutorService executorService = client.executor;
                        InstallationSource installations = (InstallationSource)client.installations;
                        Task idTask = installations.getIdTask();
                        Task tokenTask = installations.getTokenTask();
                        // whenAllComplete waits for both the installation id task and the token
                        // task, whether they succeed or fail. The connection continuation then
                        // runs on the client's executor, and a second stage runs after the
                        // connection task itself finishes.
                        Task connectionTask = Tasks.whenAllComplete(new Task[]{idTask, tokenTask}).continueWithTask(executorService, new ConnectionContinuation(client, idTask, tokenTask, 2));
                        Tasks.whenAllComplete(new Task[]{connectionTask}).continueWith(executorService, new com.facebook.login.n(22, client, connectionTask));
                    }
                }

                return;
            }
            // Sets the holder's thread-local flag to TRUE only for the thread that runs this.
            case 5: {
                ((ThreadLocal)((ItemViewHolder)this.target).holder).set(Boolean.TRUE);
                return;
            }
            case 6: {
                ((PaintingTaskBrief)this.target).setShowBorder(false);
                return;
            }
            case 7: {
                ((ArrayList)((ItemBuffer)this.target).items).clear();
                return;
            }
            // Lets the gallery list accept touches again.
            case 8: {
                ((GalleryRecyclerView)this.target).touchBlocked = false;
                return;
            }
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once
            // the host's state is saved, which a delayed run can hit.
            case 9: {
                ((androidx.fragment.app.DialogFragment)this.target).dismissAllowingStateLoss();
                return;
            }
            // Same as kind 9, for the reward dialog.
            case 10: {
                ((RewardDialogFragment)this.target).dismissAllowingStateLoss();
                return;
            }
            case 11: {
                // media3's loader release task: the released media period (ProgressiveMediaPeriod)
                // stops and releases each sample queue, dropping its DRM session and format, then
                // releases its extractor; the period's queues and extractor are its own.
                ((androidx.media3.exoplayer.upstream.Loader.ReleaseCallback)this.target).onLoaderReleased();
                return;
            }
            case 12: {
                // The task's private result field is read, and nothing is delivered while it is
                // null.
                LottieResult result = (LottieResult)HiddenMembers.field(this.target, "result");
                if(result != null) {
                    Object value = result.getValue();
                    // A non-null value goes to the success listeners; otherwise the result's
                    // exception goes to the failure listeners.
                    if(value != null) {
                        LottieTask callback = (LottieTask)this.target;
                        synchronized(callback) {
                            // The listener set is copied under the task's lock, so a listener that
                            // adds or removes listeners inside onResult can't break the loop.
                            for(Object obj2: new ArrayList((Set)HiddenMembers.field(callback, "successListeners"))) {
                                ((LottieListener)obj2).onResult(value);
                            }
                        }
                    }
                    else {
                        LottieTask callback = (LottieTask)this.target;
                        Throwable error = result.getException();
                        synchronized(callback) {
                            ArrayList listeners = new ArrayList((Set)HiddenMembers.field(callback, "failureListeners"));
                            // With no failure listener, the warning is logged only while its
                            // message is absent from SetHolder.items. Adding the message
                            // afterwards means it is logged at most once.
                            if(listeners.isEmpty()) {
                                HashSet logged = SetHolder.items;
                                if(!logged.contains("Lottie encountered an error but no failure listener was added:")) {
                                    Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added:", error);
                                    logged.add("Lottie encountered an error but no failure listener was added:");
                                }
                            }
                            else {
                                for(Object obj3: listeners) {
                                    ((LottieListener)obj3).onResult(error);
                                }
                            }
                        }
                    }
                }

                return;
            }
            case 13: {
                DispatchRunnable6 dispatchRunnable = (DispatchRunnable6)this.target;
                Reference reference = (WeakReference)((AdCache2)dispatchRunnable.owner).references.get(((String)dispatchRunnable.key).hashCode());
                if(reference != null && reference.get() != null) {
                    throw new ClassCastException();
                }

                return;
            }
            case 14: {
                HostedDialog dialog = (HostedDialog)this.target;
                // Dismisses only when the dialog still has an anchor and a context is available,
                // so a run after teardown does nothing.
                if(dialog.anchor != null && (ContextProvider.get() != null)) {
                    dialog.dismiss();
                }

                return;
            }
            // Completes the future with null, releasing anything waiting on it.
            case 15: {
                ((java.util.concurrent.CompletableFuture)this.target).complete(null);
                return;
            }
            case 16: {
                ((java.util.concurrent.CompletableFuture)this.target).complete(null);
                return;
            }
            case 17: {
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this.target;
                OnRefreshListener refreshListener = (OnRefreshListener)HiddenMembers.field(refreshLayout, "mRefreshListener");
                // With a listener, the refresh is handed to it and finishing is left to the
                // listener. Without one, the layout finishes by itself.
                if(refreshListener != null) {
                    refreshListener.onRefresh(refreshLayout);
                    return;
                }

                // Arguments are a 2000 ms delay, success true and no-more-data false.
                refreshLayout.finishRefresh(2000, true, false);
                return;
            }
            case 18: {
                // Simulates a tap on the end icon. jumpDrawablesToCurrentState then skips the
                // state animation so the icon shows its final look at once.
                View endIconView = ((TextInputLayout)this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            }
            case 19: {
                ((PendingTrigger)this.target).target.fire();
                return;
            }
            case 21: {
                // The loading animation has been shown for its minimum time: it may be hidden now,
                // and a hide that was asked for meanwhile runs.
                LoadingAnimationItem loading = (LoadingAnimationItem)this.target;
                loading.setCanHideLoading(true);
                HideLoadingListener listener = loading.getHideLoadingListener();
                // Cleared before the call, so the listener runs at most once even if hide is
                // requested again.
                loading.setHideLoadingListener(null);
                if(listener != null) {
                    listener.onHideLoading();
                }
                return;
            }
            default: {
                // The bind runs under the connection's bindLock. Flag 1 passed to bindService is
                // Context.BIND_AUTO_CREATE.
                Object lock = ((IgniteServiceConnection)this.target).bindLock;
                synchronized(lock) {
                    Intent intent = new Intent();
                    intent.setClassName(((IgniteServiceConnection)this.target).servicePackage, "com.digitalturbine.ignite.cl.IgniteRemoteService");
                    IgniteServiceConnection connection = (IgniteServiceConnection)this.target;
                    Context context = connection.context;
                    // Without a context, nothing is bound and nothing is reported.
                    if(context != null) {
                        try {
                            context.bindService(intent, connection, 1);
                        }
                        catch(Throwable throwable) {
                            Object[] args = {throwable};
                            com.fyber.inneractive.sdk.ignite.k igniteLogger = (com.fyber.inneractive.sdk.ignite.k)AdEventHandler.loggerHolder.target;
                            if(igniteLogger != null) {
                                igniteLogger.e("Failed to bind IgniteRemoteService", args);
                            }
                            // Failures are logged whenever a logger is set. An error event is
                            // dispatched unless the message contains "Too many bind requests", and
                            // a null message counts as reportable.
                            if(throwable.getMessage() == null || !throwable.getMessage().contains("Too many bind requests")) {
                                AdEventHandler.dispatchEvent(IgniteErrorType.ONE_DT_GENERAL_ERROR, AdHelper.buildExceptionParams(throwable, ErrorCode.IGNITE_SERVICE_UNAVAILABLE));
                            }
                        }
                    }
                }

                return;
            }
        }
    }
}

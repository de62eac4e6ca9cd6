/*
 * Runnable whose type, fixed at construction, selects one of many small jobs, with owner and
 * target holding that job's two objects. The jobs include delivering a finished future to a
 * callback, draining a SerialExecutor queue, running a bounded dispatcher's task batch, an ad
 * refresh poll that reposts itself with growing delays, a slider tick-overlap check and a
 * drag-settle animation step. Cases 6, 10 and 15 can run this same object again by re-dispatching
 * or reposting it. toString describes only the future-callback and SerialExecutor cases specially.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class TaskRunnable2 implements Runnable {

    /**
     * Selects the branch of run and of toString; the typed constructors fix it at 3, 13 or 15, and
     * the others take it from the caller.
     */
    public final int type;

    public final Object owner;

    /**
     * Mutable because cases 6 and 13 swap in the task currently being run.
     */
    public Object target;

    /**
     * The second argument is stored as target and the third as owner.
     */
    public TaskRunnable2(int type,Object self,Object target) {
        this.type = type;
        this.target = self;
        this.owner =target;

    }


    /**
     * Stores callback as owner and future as target, the layout case 0 expects.
     */
    public TaskRunnable2(Object callback, Object future, boolean done, int type) {
        this.type = type;
        this.owner = callback;
        this.target = future;
    }

    public TaskRunnable2(SwipeDismissBehavior swipeDismissBehavior, View child, boolean fromEvent) {
        type = 15;
        this.owner = swipeDismissBehavior;
        this.target = child;
    }

    /**
     * target starts empty and holds the task being run while runRunnables drains the queue.
     */
    public TaskRunnable2(SerialExecutor serialExecutor) {
        type = 13;
        this.owner = serialExecutor;
    }


    /**
     * Stores the slider as target and the binder as owner for the case 3 tick check.
     */
    public TaskRunnable2(DivSliderView item, DivSliderView view, SwitchThumbBinder activity) {
        type = 3;
        this.target = view;
        this.owner = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ListenableFuture future = (ListenableFuture)target;
                ResultCallback callback = (ResultCallback)this.owner;

                Object result;
                // A future that exposes its failure directly is reported without calling getDone.
                if ((future instanceof InternalFutureFailureAccess) &&
                        (result = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess)(Object)future)) != null) {
                    callback.onFailure((Throwable)result);
                    return;
                }
                try {
                    // getDone expects a finished future; an ExecutionException is unwrapped to its
                    // cause, while any other throwable, such as a cancellation, goes to onFailure
                    // unchanged.
                    result = Futures.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess runs outside the try, so an exception it throws is not reported to
                // onFailure.
                callback.onSuccess(result);
                return;
            case 1:
                SettingsCacheUpdater.update((SettingsCacheUpdater)this.owner,(SettingsCache) this.target);
                return;
            case 2:
                ((View) this.target).setVisibility(View.GONE);
                ((AdLoadCallbackState)owner).isAdLoadCallbackFired = false;
                return;
            case 3:
                DivSliderView view = (DivSliderView) this.target;
                boolean flag = false;
                if (view.getActiveTickMarkDrawable() != null || view.getInactiveTickMarkDrawable() != null) {
                    // The ticks need (max - min) times the wider tick's intrinsic width: a range
                    // of 0 to 10 with tick widths 12 and 8 needs 120 px, so a 100 px slider
                    // reports overlap.
                    float delta = view.getMaxValue() - view.getMinValue();
                    int activeDrawableWidth = view.getActiveTickMarkDrawable() != null ? view.getActiveTickMarkDrawable().getIntrinsicWidth() : 0;
                    int inactiveDrawableWidth = view.getInactiveTickMarkDrawable() != null ? view.getInactiveTickMarkDrawable().getIntrinsicWidth() : 0;
                    int maxDrawableWidth = Math.max(activeDrawableWidth, inactiveDrawableWidth);
                    float requiredSpace = delta * (float) maxDrawableWidth;
                    int sliderWidth = view.getWidth();

                    if (requiredSpace > (float) sliderWidth) {
                        SwitchThumbBinder divRuntimeVisitor = (SwitchThumbBinder)owner;
                        ErrorCollector  errorCollector = divRuntimeVisitor.errorCollector;
                        if (errorCollector != null) {
                            // Existing errors are scanned so the overlap error is added only once
                            // per collector.
                            for (Object item  :
                                    errorCollector.errors) {
                                if (Intrinsics.areEqual(((Throwable) item).getMessage(),"Slider ticks overlap each other.")) {
                                    flag = true;
                                }

                            }
                            if (!flag) {
                                errorCollector = divRuntimeVisitor.errorCollector;
                                if (errorCollector != null) {
                                    Throwable ex = new Throwable("Slider ticks overlap each other.");
                                    errorCollector.errors.add(ex);
                                    // Observers are notified only after the new error is in the
                                    // list.
                                    errorCollector.notifyObservers();
                                }
                            }
                        }
                    }
                }
                return;
            case 4:
                // Reports a load failure with code -1 to the listener in target, passing owner as
                // the ad.
                final AdError error = new AdError(
                        -1,
                        "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                ((AdListener)this.target).onError((com.facebook.ads.Ad) this.owner, error);
                return;
            case 5:
                ((TaskHost)this.target).handleTask((HostTask)this.owner);
                return;
            case 6:
                int taskCount = 0;
                LimitedDispatcher self;
                Failure dispatcher;
                for (;;) {
                    // Each task's throwable goes to the coroutine exception handler, so the loop
                    // keeps draining.
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable e) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,e);
                    }
                    self = (LimitedDispatcher)this.owner;
                    Runnable next;
                    next = self.nextTask();
                    if ((next == null)) return;
                    target= next;
                    // After 16 tasks in one run, the worker asks whether the dispatcher needs a
                    // dispatch. If it does, the worker re-dispatches itself with target already
                    // set to the next task, which frees the thread; otherwise it keeps going and
                    // checks again after every later task.
                    if ((++taskCount < 16)) continue;
                    dispatcher = self.dispatcher;
                    if ((dispatcher.isDispatchNeeded(self))) break;
                }
                dispatcher.dispatch(self, (Runnable) this);
                return;
            case 7:
                io.reactivex.Observable parent = (io.reactivex.Observable) this.owner;
                io.reactivex.Observer observer = (io.reactivex.Observer) this.target;
                try {
                    parent.subscribe(observer);
                } catch (NullPointerException e) {
                    // A NullPointerException passes through unchanged; any other throwable is
                    // wrapped by ExceptionFactory.create with the message "subscribeActual
                    // failed".
                    throw e;
                } catch (Throwable throwable) {
                    throw ExceptionFactory.create(throwable, "subscribeActual failed",throwable );
                }
                return;
            case 8:
                ((ScheduledTaskHost)this.owner).scheduler.execute((ScheduledTask) this.target);
                return;
            case 9:
                // Resumes the continuation in target with Unit through owner's handler dispatcher,
                // without a fresh dispatch.
                Unit unit = Unit.INSTANCE;
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeUndispatched((kotlinx.coroutines.android.HandlerDispatcher) this.owner, unit);
                return;
            case 10:
                // Polling continues only while autoRefresh is on and the scheduler is running;
                // otherwise the else branch stops it, zeroes retryCount and clears the handler's
                // pending callbacks.
                final boolean isPromoSdk = AdStorageHolder.autoRefresh;
                final RefreshScheduler pollingManager = ((RefreshScheduler) this.target);
                if ( isPromoSdk && pollingManager.running) {

                    // With no refresh handler, neither branch below runs, so nothing is loaded or
                    // rescheduled.
                    final AdEventHandler adEventHandler = ((AdEventHandler) pollingManager.onRefresh);
                    final kotlin.Lazy mainThreadHandler = pollingManager.handler;
                    // A loaded ad ends polling the same way the else branch does.
                    if (adEventHandler != null && ((AdSpaceConfig) adEventHandler.target).isLoaded()) {
                        pollingManager.running = false;
                        pollingManager.retryCount = 0;
                        ((Handler) mainThreadHandler.getValue()).removeCallbacksAndMessages(null);
                    } else if ((AdEventHandler) pollingManager.onRefresh != null) {
                        if (AdStorageHolder.store != null) {
                            KeyValueStore.logMessage("PollingManager resumePolling tryCount=" + pollingManager.retryCount);
                        }
                        final Context context = ((FragmentActivity) this.owner).getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
                        ((AdSpaceConfig) adEventHandler.target).load(context, null);
                        // retryCount is raised before the delay is computed: retries 1, 2, 3 and 4
                        // wait 60, 120, 240 and 300 seconds, the last capped down from 480.
                        pollingManager.retryCount++;
                        // Exponential backoff: one minute doubled per retry, capped at five minutes.
                        ((Handler) mainThreadHandler.getValue()).postDelayed(
                                ((Runnable) this),
                                Closer.coerceAtMost(
                                    (long) (Math.pow(
                                        (double) 2,
                                        (double) ((pollingManager.retryCount - 1) < 0 ? 0 : (pollingManager.retryCount - 1))
                                    ) * 60000L),
                                    300000L
                                )
                        );
                    }
                } else {
                    pollingManager.running = false;
                    pollingManager.retryCount = 0;
                    ((Handler) pollingManager.handler.getValue()).removeCallbacksAndMessages(null);
                }
                return;
            case 11:
                ((TaskHost)this.owner).handleNotice((HostNotice)this.target);
                return;
            case 12:
                ((AdPresenter)this.owner).ad.show((Activity) this.target);
                return;
            case 13:
                try {
                    // runRunnables returns once the queue is empty or another worker is already
                    // running.
                    this.runRunnables();
                    return;
                } catch (Error e) {
                    // An Error leaves the executor in state 1 under the queue lock, so a later
                    // worker is not shut out by a stale running state; the Error then propagates.
                    synchronized (((SerialExecutor) this.owner).queue) {
                        ((SerialExecutor) this.owner).state = 1;
                    }
                    throw e;
                }
            case 14:

                final SignalsResult queryClickListener = (SignalsResult) this.owner;
                final HashMap signalsData = (HashMap) queryClickListener.signals;
                final SignalsCollectionListener nativeSignalsCollectionListener = (SignalsCollectionListener) this.target;
                // Any collected signals are sent as one JSON object string.
                if (signalsData.size() > 0) {

                    final String signals = new JSONObject(signalsData).toString();
                    nativeSignalsCollectionListener.onSignalsCollected(signals);

                } else {

                    String error1 = (String) queryClickListener.errorMessage;
                    // No signals and no error counts as success with an empty string; an error
                    // message reports failure instead.
                    if (error1 == null) {

                        nativeSignalsCollectionListener.onSignalsCollected("");

                    } else {

                        nativeSignalsCollectionListener.onSignalsCollectionFailed(error1);
                    }
                }
                return;
            case 15:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior)this.owner;
                // Reads the behavior's viewDragHelper field by name through HiddenMembers.
                ViewDragHelper dragHelper = (ViewDragHelper)HiddenMembers.field(swipeDismissBehavior, "viewDragHelper");
                    // Moves the view one step on and keeps posting itself each animation frame
                    // while the behavior's drag helper is still settling.
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        ((View) target).postOnAnimation(this);
                    }
                return;
            default:
                IgniteVersionInfo configuration;

                IgniteAuthComponent manager2 = (IgniteAuthComponent)this.owner;
                // Any exception while reading or parsing the version is reported and logged. The
                // result then falls back to IgniteVersionInfo(false, ""), the same value used when
                // the service is not ready.
                if (manager2.isServiceReady()) {
                    try {
                        String version = manager2.igniteService.version();
                        JSONObject versionJson = new JSONObject(version);
                        configuration = AppContextHolder.INSTANCE.parseIgniteVersion(versionJson);
                    } catch (Exception e) {
                        AdEventHandler.dispatchError(IgniteErrorType.ONE_DT_GENERAL_ERROR,e);
                        Object[] objArr = new Object[2];
                        objArr[0] = "IgniteAuthenticationComponent";
                        objArr[1] = e.toString();
                        AdEventHandler.logWarning("%s: resolveIgniteServiceVersion : unable to resolve version : %s", objArr);
                        configuration = new IgniteVersionInfo(false, "");
                    }
                } else {
                    configuration = new IgniteVersionInfo(false, "");
                }

                manager2.serviceVersion = configuration;
                // target is posted to the main handler in every branch, after serviceVersion is
                // set, so it always sees the resolved or fallback value.
                MainThreadExecutor.mainHandler.post((Runnable)this.target);
        }
    }

    /**
     * Drains the SerialExecutor queue on the calling thread, one task at a time.
     */
    public void runRunnables() {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                SerialExecutor executor = (SerialExecutor) this.owner;
                synchronized (executor.queue) {
                    // Only the first pass claims the executor. If it is already RUNNING (4),
                    // another worker owns the queue and this one returns; otherwise sequence is
                    // bumped and state is set to 4.
                    if (!running) {
                        if (executor.state == 4) {
                            return;
                        }
                        executor.sequence += 1L;
                        executor.state = 4;
                        running = true;
                    }
                    this.target = (Runnable) executor.queue.poll();
                    // An empty queue returns the executor to IDLE (1) while the queue lock is
                    // still held.
                    if (this.target == null) {
                        executor.state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task, so one task's interrupt does not
                // reach the next; the flag is restored on the thread when the loop ends.
                interrupted |= Thread.interrupted();
                // Tasks run outside the lock; a RuntimeException is logged and the loop continues,
                // while an Error escapes to run.
                try {
                    ((Runnable) this.target).run();
                } catch (RuntimeException e) {
                    SerialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.target, e);
                } finally {
                    // target is cleared after each task, so toString stops naming it.
                    this.target = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        String str;
        switch (this.type) {
            case 0:
                // Output names only the callback, not the future.
                // Guava's toString helper: "TaskRunnable2{callback}".
                return com.google.common.base.MoreObjects.toStringHelper(TaskRunnable2.class.getSimpleName()).addValue((ResultCallback) this.owner).toString();
            case 13:
                Runnable runnable = (Runnable)this.target;
                if (runnable != null) {
                    // While a task runs it is named; otherwise the executor state is shown.
                    StringBuilder stringBuilder = new StringBuilder("SequentialExecutorWorker{running=");
                    return stringBuilder.append(runnable).append("}").toString();
                }
                StringBuilder stringBuilder2 = new StringBuilder("SequentialExecutorWorker{state=");
                // States 1 to 4 print IDLE, QUEUING, QUEUED and RUNNING; any other value prints
                // null.
                switch (((SerialExecutor) this.owner).state) {
                    case 1:
                        str = "IDLE";
                        break;
                    case 2:
                        str = "QUEUING";
                        break;
                    case 3:
                        str = "QUEUED";
                        break;
                    case 4:
                        str = "RUNNING";
                        break;
                    default:
                        str = "null";
                }
                return stringBuilder2.append(str).append("}").toString();
            default:
                return super.toString();
        }
    }

}

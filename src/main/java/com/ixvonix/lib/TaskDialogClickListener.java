/*
 * Handles clicks on TaskDialog buttons by action code. Code 0 restarts the painting task shown in
 * the dialog's detail fragment and sends an analytics event; any other code just closes the
 * dialog. A restart is skipped when the task id is already in the processing set or has no pending
 * TaskResource. Otherwise the id is marked as processing. If the resource has no path, the request
 * completes with false at once. If it has one, the resource goes to LOADING and is reloaded on the
 * IO scheduler. Both branches dismiss the dialog with state loss allowed.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.norsalix.art.model.PaintingTask;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDialogClickListener implements View.OnClickListener {
    public final int action;
    public final TaskDialog dialog;

    public TaskDialogClickListener(TaskDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // 执行点击操作
        TaskDialog target = dialog;
        // Only code 0 does work beyond closing the dialog.
        switch (this.action) {
            case 0: {
                TaskResultCallback info = target.callback;
                // With no callback, both the restart and the analytics event are skipped, but the
                // dialog still closes.
                if (info != null) {
                    TaskDetailDialogFragment fragment = (TaskDetailDialogFragment) info.fragment;
                    PaintingTask task = fragment.task;
                    // A null task skips the restart, but the analytics event below is still sent.
                    if (task != null) {
                        ViewModelImpl model = fragment.detailModel;
                        // A missing model throws Kotlin's uninitialized-property exception. That
                        // call always throws, so the throw null after it is never reached.
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        }
                        String taskId = task.getId();
                        // A new TaskResultCallback is built from the same task, activity, fragment
                        // manager and fragment. It is handed to RestartTaskCallback together with
                        // the model.
                        TaskResultCallback callback = new TaskResultCallback(task, (FragmentActivity) info.activity, (FragmentManager) info.fragmentManager, fragment);
                        Intrinsics.checkNotNullParameter(taskId, "taskId");
                        RestartTaskCallback restartCallback = new RestartTaskCallback(model, callback, 0);
                        Logger2.logDebug("PaintingTaskManager", "restartTask: ".concat(taskId));
                        boolean bool = BuildFlags.debugEnabled;
                        ProcessingTasks processing = StatsHolder.lockObject;
                        // Duplicate guard: a task whose id is already being processed is only
                        // logged, not restarted again.
                        if (((LinkedHashSet) processing.ids).contains(taskId)) {
                            Logger2.logError("PaintingTaskManager", "restartTask: cancel, the task is in processing");
                        } else {
                            // Only a task with a pending cached resource can be restarted; a cache
                            // miss does nothing.
                            TaskResource resource = (TaskResource) StatsHolder.pendingCache.get(taskId);
                            if (resource != null) {
                                // The id is marked before loading starts, so a second click during
                                // the load hits the duplicate guard above.
                                processing.addId(taskId);
                                IOLoadRequest request = new IOLoadRequest(taskId, restartCallback, taskId, true, resource);
                                // TextUtils.isEmpty is true for both null and "", so a resource
                                // with no path completes with false and never loads.
                                if (TextUtils.isEmpty(resource.path)) {
                                    request.complete(Boolean.FALSE);
                                } else {
                                    // Dispose a still running load before starting a new one
                                    AtomicReference disposable = resource.disposableRef;
                                    if (disposable != null && !((DisposableReference) disposable).isDisposed()) {
                                        ((DisposableReference) disposable).dispose();
                                    }
                                    LiveData state = resource.state;
                                    // The state from before the switch to LOADING is captured and
                                    // passed to the listener along with the request.
                                    ResourceState2 lastState = (ResourceState2) state.e();
                                    state.m(new ResourceState2(LoadState.LOADING, null, null));
                                    SubscriberHolder source = new SubscriberHolder(resource, 8);
                                    // The resource loads on the IO scheduler. The result goes to
                                    // the listener through a SchedulingObserver on the default
                                    // scheduler.
                                    ScheduledSingle single = new CallableSingle(source, 0).subscribeOn(IoScheduler.io);
                                    TaskScheduler scheduler = Schedulers2.defaultScheduler();
                                    QueryItemClickListener listener = new QueryItemClickListener(resource, lastState, request, 14);
                                    // A NullPointerException from subscribe is rethrown unchanged.
                                    // Any other throwable is wrapped with the message
                                    // "subscribeActual failed".
                                    try {
                                        single.subscribe(new SchedulingObserver(listener, scheduler));
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        throw ErrorUtils.wrapFailure(e, "subscribeActual failed", e);
                                    }
                                }
                            }
                        }
                    }
                    // The event (category "button", action "restart", label built from "MyWorks",
                    // the window tag and "_onClick") is sent whenever a callback exists, even if
                    // no restart happened.
                    AnalyticsLogger analytics = AnalyticsHolder.analytics;
                    String category = "button";
                    String action = "restart";
                    String label = StringConcat.join("MyWorks", fragment.getWindowTag(), "_onClick");
                    Analytics.sendStringEvent(category, action, label);
                }
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // fragment's state has been saved.
                target.dismissAllowingStateLoss();
                return;
            }
            // Any code other than 0 only closes the dialog.
            default: {
                TaskResultCallback info = target.callback;
                target.dismissAllowingStateLoss();
                return;
            }
        }
    }
}

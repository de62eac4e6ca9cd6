/*
 * Observes resource states for the activity that shows a finished painting with recommendations.
 * The constructor chosen sets kind, which selects one of two behaviours. Kind 0 handles the
 * painting task load. It toggles the loading-ad view, and for the first ready task it stores the
 * task on the activity, launches the finish-image coroutine and enables the action views. It then
 * starts the animation or, when its conditions hold, schedules a background render, and it
 * requests the category's tasks once. Kind 1 wraps a ready paged list in a Group named after the
 * category and stores the group and its next task on the activity.
 */
package com.ixvonix.lib;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Group;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Collection;

public final class PaintingTaskObserver2 implements Observer {
    // 0 observes the downloaded painting task, 1 observes the category task list
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String categoryId;
    public final String taskId;

    /**
     * Kind 0 constructor; only the activity argument is stored along with the two ids.
     */
    public PaintingTaskObserver2(TaskFinishedWithRecommendListActivity owner, TaskFinishedWithRecommendListActivity activity, String categoryId, String taskId) {
        this.kind = 0;
        this.activity = activity;
        this.categoryId = categoryId;
        this.taskId = taskId;
    }

    @Override
    public final void onChanged(Object t) {
        ResourceState2 it = (ResourceState2) t;
        switch (this.kind) {
            case 0: {
                int i = TaskFinishedWithRecommendListActivity.ZERO_VALUE;
                // The loading-ad view is shown exactly while the state is loading, on every
                // update, including updates that carry no task.
                if (it.isLoading()) {
                    boolean z = BuildFlags.DEBUG;
                    this.activity.setLoadingAdVisible(true);
                } else {
                    this.activity.setLoadingAdVisible(false);
                }
                PaintingTask task = (PaintingTask) it.value;
                // Only the first ready, non-null task is processed. Once paintingTask is set,
                // later updates only toggle the loading-ad view.
                if (task != null && it.isReady() && this.activity.paintingTask == null) {
                    this.activity.paintingTask = task;
                    ActivityProvider provider = new ActivityProvider(this.activity, 7);
                    String str = this.categoryId;
                    ContextScope scope = CoroutineScopes.create(CoroutineScopes.defaultContext());
                    DefaultDispatcher defaultDispatcher = Constants2.defaultDispatcher;
                    // The finish image is loaded on the main dispatcher in a new scope built from
                    // the default context.
                    Intrinsics.launch(scope, MainDispatcher.main, null, new LoadFinishImageCoroutine(this.activity, provider, str, null), 2);
                    View view = this.activity.topImageView;
                    // paintingTask was just assigned, so each of these views ends up enabled; a
                    // view that is null is skipped.
                    if (view != null) {
                        view.setEnabled(this.activity.paintingTask != null);
                    }
                    View view2 = this.activity.detailTextView;
                    if (view2 != null) {
                        view2.setEnabled(this.activity.paintingTask != null);
                    }
                    View view3 = this.activity.bottomImageView;
                    if (view3 != null) {
                        view3.setEnabled(this.activity.paintingTask != null);
                    }
                    View view4 = this.activity.extraTextView;
                    if (view4 != null) {
                        view4.setEnabled(this.activity.paintingTask != null);
                    }
                    View view5 = this.activity.saveImageView;
                    if (view5 != null) {
                        view5.setEnabled(this.activity.paintingTask != null);
                    }
                    View view6 = this.activity.optionTextView;
                    if (view6 != null) {
                        view6.setEnabled(this.activity.paintingTask != null);
                    }
                    // With DeviceLists.loaded set, the glow view is made GONE if the user has
                    // purchased, the activity is prepared or the glow is already GONE. Otherwise
                    // it is made VISIBLE. The task animation then starts immediately.
                    if (DeviceLists.loaded) {
                        boolean z2 = BuildFlags.DEBUG;
                        BillingViewModel billingViewModel = this.activity.mBillingViewModel;
                        if (billingViewModel == null) {
                            // If the billing view model was never set, this throws as an
                            // uninitialized-property access.
                            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                            throw null;
                        } else if (billingViewModel.isPurchased() || this.activity.isPrepared || (this.activity.glowImageView != null && this.activity.glowImageView.getVisibility() == 8)) {
                            View view7 = this.activity.glowImageView;
                            if (view7 != null) {
                                view7.setVisibility(8);
                            }
                        } else {
                            View view8 = this.activity.glowImageView;
                            if (view8 != null) {
                                view8.setVisibility(0);
                            }
                        }
                        this.activity.startAnimation(task);
                    } else if (this.activity.coverBitmapHolder == null && ViewUtils2.isActivityAvailable(this.activity) && !DeviceLists.loaded) {
                        boolean z3 = BuildFlags.DEBUG;
                        // The render size is chosen once and kept in pendingCount. It is 80% of
                        // the screen width for finishType 1, otherwise the cover view's width when
                        // that is positive, otherwise 512. For example, a screen 1080 pixels wide
                        // with finishType 1 gives 864.
                        if (this.activity.pendingCount == 0) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            if (this.activity.finishType == 1) {
                                this.activity.pendingCount = (int) (metrics.widthPixels * 0.8);
                            } else if ((this.activity.coverImageView != null ? this.activity.coverImageView.getWidth() : 0) > 0) {
                                View view9 = this.activity.coverImageView;
                                this.activity.pendingCount = (view9 != null ? (Number) Integer.valueOf(view9.getWidth()) : Double.valueOf(0.0)).intValue();
                            } else {
                                this.activity.pendingCount = 512;
                            }
                        }
                        int size = this.activity.pendingCount;
                        // Jigsaw tasks are not supported on this render path and throw a
                        // RuntimeException.
                        if (task.isJigsaw()) {
                            PaintingTaskBrief paintingTaskBrief = this.activity.taskBrief;
                            if (paintingTaskBrief != null) {
                                paintingTaskBrief.isBlind();
                            }
                            throw new RuntimeException("Should not be here");
                        }
                        PaintingTaskBrief paintingTaskBrief2 = this.activity.taskBrief;
                        ActivityCallback activityCallback = new ActivityCallback(task, size, paintingTaskBrief2 != null && paintingTaskBrief2.isBlind());
                        ArrayList arrayList = this.activity.taskIdList;
                        if (task.isJigsaw()) {
                            throw new RuntimeException("Should not be here");
                        }
                        // The task's executed sections are appended to the activity's taskIdList
                        // before the render is scheduled.
                        arrayList.addAll((Collection) task.getExecutedSectionList());
                        CallbackAdapter3 adapter = new CallbackAdapter3(2, activityCallback, this.activity);
                        // The render task runs on the IO scheduler, and its result is delivered on
                        // the main scheduler to a MetricsSink holding the activity, the callback
                        // and the task.
                        ScheduledTask scheduledTask = new TaskSource(adapter).subscribeOn(IoScheduler.io);
                        Scheduler mainScheduler = Schedulers2.getScheduler();
                        MetricsSink sink = new MetricsSink(this.activity, activityCallback, task);
                        try {
                            // NullPointerExceptions from subscribing pass through unchanged; any
                            // other throwable is wrapped and rethrown.
                            scheduledTask.subscribeActual(new ObserveOnObserver(sink, mainScheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorWrapper.wrap(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                        }
                    }
                    AppCompatImageView appCompatImageView = this.activity.floatingImageView;
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageResource(0);
                    }
                    // isLoading is set before the request starts, so the category's task list is
                    // requested at most once while the flag stays true.
                    if (!this.activity.isLoading) {
                        this.activity.isLoading = true;
                        com.facebook.m m2 = new com.facebook.m(this.categoryId, 22);
                        // The category's tasks load on the IO scheduler, and the result goes to
                        // TaskHandler on the main scheduler with the task, the category id and the
                        // task id.
                        ScheduledSource source = new PaintingTaskKt(m2, 0).subscribeOn(IoScheduler.io);
                        Scheduler scheduler = Schedulers2.getScheduler();
                        TaskHandler handler = new TaskHandler(this.activity, task, this.categoryId, this.taskId, 6);
                        try {
                            source.subscribeActual(new ObserveOnCallback(handler, scheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorWrapper.wrapFailure(e, "subscribeActual failed", e);
                        }
                    }
                }
                return;
            }
            default: {
                int i = TaskFinishedWithRecommendListActivity.ZERO_VALUE;
                // Only ready states that carry a non-null value are used; that value is cast to a
                // PagedList.
                if (it.isReady()) {
                    Object value = it.value;
                    if (value != null) {
                        PagedList list = (PagedList) value;
                        CategoryStore store = CategoryRegistry.store;
                        String name = (String) CategoryRegistry.categoryNames.get(this.categoryId);
                        // A category with no registered name gets an empty group name rather than
                        // null.
                        String groupName = name == null ? "" : name;
                        Group group = new Group(groupName, "", 0L, list);
                        // The brief returned by getNextTask for taskId and the group built here
                        // are both stored on the activity.
                        PaintingTaskBrief nextTask = group.getNextTask(this.taskId);
                        this.activity.nextTask = nextTask;
                        this.activity.nextGroup = group;
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 1 constructor: observes the category's paged task list to find the task after taskId.
     */
    public PaintingTaskObserver2(String categoryId, TaskFinishedWithRecommendListActivity activity, String taskId) {
        this.kind = 1;
        this.categoryId = categoryId;
        this.activity = activity;
        this.taskId = taskId;
    }
}

/*
 * Decides, once per task-info LiveData emission, how to open a painting task when it is tapped. It
 * can show a finished task, open it directly, send the user to a promotion screen, spend an ad
 * ticket, show an unlock dialog, or run a reward-ad flow. The `kind` field selects one of three
 * flows: 0 for a task list fragment, 1 for a task detail fragment, and any other value for the
 * finished-with-recommend activity. Each flow casts the untyped `callback` and `target` fields to
 * the types it needs, so the constructor arguments must match `kind`. Two static helpers pass an
 * intent to SafeDK's ad-click check before starting an activity.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.room.RoomLambdaTrackingLiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public final class UnlockTaskObserver implements Observer {
    public final RoomLambdaTrackingLiveData liveData;
    /**
     * For the default flow this must be a TaskFinishedWithRecommendListActivity, because onChanged
     * casts it to that type.
     */
    public final AppCompatActivity activity;
    /**
     * The task being opened; every branch reads its status, id, subscript and unlock attributes.
     */
    public final PaintingTaskBrief taskBrief;
    /**
     * The runtime type must follow `kind`: TaskClickPresenter for 0, PaintingTaskDetailFragment
     * for 1, and RecommendUnlockPresenter otherwise. A mismatch throws ClassCastException inside
     * onChanged.
     */
    public final Object callback;
    /**
     * The runtime type must follow `kind`: PaintingTaskListFragment for 0, RecommendTaskListener
     * for 1, and TaskFinishedWithRecommendListActivity otherwise.
     */
    public final Object target;
    /**
     * Selects the branch of onChanged; it is fixed at construction and never changes.
     */
    public final int kind;

    /**
     * The caller supplies `kind` directly, and nothing here checks it against the argument types.
     */
    public UnlockTaskObserver(RoomLambdaTrackingLiveData liveData, AppCompatActivity activity, PaintingTaskBrief taskBrief, TaskItemCallbacks callback, Object target, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.activity = activity;
        this.taskBrief = taskBrief;
        this.callback = callback;
        this.target = target;
    }

    /**
     * Always builds the task-detail flow (kind 1); note that callback comes before taskBrief in
     * this parameter order.
     */
    public UnlockTaskObserver(RoomLambdaTrackingLiveData liveData, AppCompatActivity activity, PaintingTaskDetailFragment callback , PaintingTaskBrief taskBrief, RecommendTaskListener target) {
        this.kind = 1;
        this.liveData = liveData;
        this.activity = activity;
        this.callback = callback;
        this.taskBrief = taskBrief;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                TaskInfo taskInfo = (TaskInfo) o;
                // Removes the activity's observers on this LiveData before acting, so a later
                // emission cannot rerun the unlock logic and show toasts or ads twice.
                liveData.removeObservers(activity);

                PaintingTaskBrief taskBrief = this.taskBrief;
                TaskClickPresenter taskUnlockPresenter = (TaskClickPresenter) this.callback;
                AppCompatActivity activity = this.activity;

                // Finished tasks skip every unlock rule and go straight to the task detail.
                if (taskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                    boolean flag = BuildFlags.enabled;
                    taskUnlockPresenter.showTaskDetail(taskBrief, taskBrief.getId());
                } else {
                    // For tasks matching "Halloween", a purchase unlocks them. If the billing view
                    // model was never set, a Kotlin-style uninitialized-property exception is
                    // thrown; if not purchased, the normal unlock path continues.
                    boolean certainTask = taskBrief.isCertainTask("Halloween");
                    PaintingTaskListFragment fragment = (PaintingTaskListFragment) this.target;
                    if (certainTask) {
                        if (fragment.mBillingViewModel == null) {
                            Checks.throwUninitializedPropertyAccessException("mBillingViewModel");
                            throw null;
                        }
                        if (fragment.mBillingViewModel.isPurchased()) {
                            TaskClickPresenter.openTask(taskUnlockPresenter, taskBrief);
                            return;
                        }
                    }
                    // With the ad flag off, control falls to the direct open after this block.
                    if (AdConfig2.enabled) {
                        taskUnlockPresenter.recordTaskView(taskBrief.getId());
                        boolean found = false;
                        // Linear scan by id; a match means the task is already pending or unlocked
                        // and it opens without ads. Example: with pending ids "a" and "b", tapping
                        // task "b" sets found and jumps to the final openTask.
                        for (UnlockTaskInfo unlockTaskInfo : fragment.pendingItems) {
                            if (Checks.areEqual(unlockTaskInfo.id, taskBrief.getId())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            // Subscript 6 sends the user to the promotion screen with a fixed plan
                            // string, and the task is not opened.
                            if (taskBrief.getSubScript() == 6) {
                                AppLogger appHelper = PaintingApplication.appHelper;
                                startActivityFromFragment(fragment,
                                        AdHelper.createPromotionIntent$default(activity, false, "4.99usd_week",
                                        null, null, 112));
                                return;
                            }
                            AdSpaceConfig adSpaceConfig = fragment.getAdBannerHelper();
                            // When the frequency rule says no ad, the task opens directly only if
                            // it has no non-blank finish video URL. Example: a URL of "  " is
                            // blank, so it opens, while a real URL continues to the ticket check.
                            if (!adSpaceConfig.frequency.needToShowAd(true)) {
                                String URL = taskBrief.getFinishVideoUrl();
                                if (URL == null || StringUtils.isBlank(URL)) {
                                    TaskClickPresenter.openTask(taskUnlockPresenter, taskBrief);
                                    return;
                                }
                            }
                            // The ticket view model must be initialized before hasTicket is read.
                            if (fragment.getMAdTicketViewModel() == null) {
                                Checks.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            // Having an ad ticket replaces the ad: show a toast, remember the
                            // enter ad as shown, advance the frequency counter, open the task and
                            // log the coupon event.
                            if (fragment.getMAdTicketViewModel().hasTicket()) {
                                int toastStyle = ToastUtils.style;
                                AdTicketViewModel ticketModel = fragment.getMAdTicketViewModel();
                                if (ticketModel == null) {
                                    Checks.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }

                                // The current ticket count from the LiveData is formatted into the
                                // toast text.
                                String string = fragment.getString(
                                        StringResources.use_ad_ticket_toast,
                                        ticketModel.ticketCount.getValue());
                                Checks.checkNotNullExpressionValue(string, "getString(...)");

                                SnackbarUtils.makeToast(activity, string, 1, 0).show();

                                taskUnlockPresenter.rememberEnterAdShown(taskBrief, true);

                                // Updating the show frequency here counts the ticket use as an ad
                                // showing for later frequency checks.
                                adSpaceConfig.updateShowFrequency();
                                TaskClickPresenter.openTask(taskUnlockPresenter, taskBrief);
                                AnalyticsLogger logger = AnalyticsHolder.analytics;
                                AnalyticsLogger.logEvent("UnlockPic_UseAdCoupons");
                                return;
                            }
                            // From here no ticket is available, so an ad is expected; the event is
                            // logged before any dialog or ad is shown.
                            AnalyticsLogger logger = AnalyticsHolder.analytics;
                            AnalyticsLogger.logEvent("UnlockPic_Ad_ShouldShow");

                            taskUnlockPresenter.canOpenTask(taskBrief.getId());

                            // Living pictures show the unlock dialog only while the ad flag is on
                            // and the id is absent from the "prefTaskIdSetShownEnterAd" preference
                            // set; otherwise they open with no ad.
                            if (taskBrief.isLivingPicture()) {
                                if (taskBrief.isLivingPicture()) {
                                    if (AdConfig2.enabled
                                            && !Prefs.getStringSet("prefTaskIdSetShownEnterAd").contains(taskBrief.getId())) {
                                        UnlockLivingDialog dialog = new UnlockLivingDialog();

                                        Bundle bundle = new Bundle();
                                        // The dialog receives the serialized brief and a "from"
                                        // value of "gallery" as arguments.
                                        bundle.putSerializable("taskInfo", taskBrief);
                                        bundle.putString("from", "gallery");

                                        dialog.setArguments(bundle);
                                        // The unlock listener is built from the presenter and the
                                        // brief, so the dialog can continue the open after it
                                        // unlocks.
                                        dialog.onUnlockListener = new Action(7, taskUnlockPresenter, taskBrief);

                                        // Using the child fragment manager ties the dialog to the
                                        // list fragment's lifecycle.
                                        FragmentManager fragmentManager = fragment.getChildFragmentManager();

                                        Checks.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                                        dialog.show(fragmentManager, "unlockLivingTaskDialog");
                                        return;
                                    }
                                }

                                TaskClickPresenter.openTask(taskUnlockPresenter, taskBrief);
                                return;
                            }
                            // Non-living tasks that reach this point go through the presenter's
                            // unlock ad.
                            taskUnlockPresenter.showUnlockAd(taskBrief, false);
                            return;
                        }
                    }
                    TaskClickPresenter.openTask(taskUnlockPresenter, taskBrief);
                }
                break;
            }
            case 1: {
                TaskInfo taskInfo = (TaskInfo) o;
                AppCompatActivity requireActivity = this.activity;
                liveData.removeObservers(requireActivity);

                // Falls back to an empty string when the info or its key is null; it is stored as
                // the fragment's source before any branch, so finished tasks record it too.
                String taskListKey = taskInfo != null && taskInfo.taskListKey != null ? taskInfo.taskListKey : "";

                PaintingTaskDetailFragment taskDetailFragment = (PaintingTaskDetailFragment) this.callback;
                taskDetailFragment.source = taskListKey;

                PaintingTaskBrief briefTask = this.taskBrief;
                RecommendTaskListener unlocker = (RecommendTaskListener) this.target;
                // A finished task opens a new non-cancelable detail dialog for the same id. If the
                // listener's fragment has no activity, nothing happens.
                if (briefTask.getExecuteStatus() == ExecuteStatus.Done) {
                    String taskId = briefTask.getId();
                    PaintingTaskDetailFragment paintingTaskDetailFragment = unlocker.fragment;
                    FragmentActivity requireActivity2 = paintingTaskDetailFragment.getActivity();
                    if (requireActivity2 != null) {
                        // An id already in processingTaskIds is only reported, so two dialogs are
                        // not started for the same task.
                        if (paintingTaskDetailFragment.processingTaskIds.contains(taskId)) {
                            Analytics.reportWithTag("Task ", taskId, " is in processing.", "oc1");
                        } else {
                            PaintingTaskDetailFragment dialog = PaintingTaskDetailFragment.newInstance(null, taskId);
                            dialog.setCancelable(false);
                            FragmentManager fragmentManager = requireActivity2.getSupportFragmentManager();
                            Checks.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                            dialog.show(fragmentManager, "task_detail_dialog");
                        }
                    }
                } else {
                    // Same purchase rule as in the list flow, but it uses this fragment's billing
                    // view model.
                    if (briefTask.isCertainTask("Halloween")) {
                        if (taskDetailFragment.billingViewModel == null) {
                            Checks.throwUninitializedPropertyAccessException("billingViewModel");
                            throw null;
                        }
                        if (taskDetailFragment.billingViewModel.isPurchased()) {
                            RecommendTaskListener.startTask(unlocker, briefTask);
                            return;
                        }
                    }
                    // With the ad flag off, the task is started directly.
                    if (AdConfig2.enabled) {
                        String taskId2 = briefTask.getId();
                        Checks.checkNotNullParameter(taskId2, "taskId");
                        PaintingTaskDetailFragment unlockerFragment = unlocker.fragment;
                        unlockerFragment.getActivity();

                        // Subscript 6 opens the promotion screen instead of the task.
                        if (briefTask.getSubScript() == 6) {
                            AppLogger appHelper = PaintingApplication.appHelper;
                            startActivityFromFragment(taskDetailFragment,
                                    AdHelper.createPromotionIntent$default(requireActivity, false, "4.99usd_week",
                                    null, null, 112));

                        } else {
                            AdSpaceConfig adSpaceConfig = taskDetailFragment.rewardAd;
                            // Unlike the list flow, no finish-video check applies here: when no ad
                            // is due, the task starts.
                            if (!adSpaceConfig.frequency.needToShowAd(true)) {
                                RecommendTaskListener.startTask(unlocker, briefTask);
                            } else {
                                if (taskDetailFragment.adTicketViewModel == null) {
                                    Checks.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }
                                // With a ticket: show a toast, count it against the ad frequency,
                                // and start the task.
                                if (taskDetailFragment.adTicketViewModel.hasTicket()) {
                                    int toastStyle = ToastUtils.style;
                                    AdTicketViewModel ticketModel = taskDetailFragment.adTicketViewModel;
                                    if (ticketModel == null) {
                                        Checks.throwUninitializedPropertyAccessException("adTicketViewModel");
                                        throw null;
                                    }
                                    String string = taskDetailFragment.getString(StringResources.use_ad_ticket_toast,
                                            ticketModel.ticketCount.getValue());
                                    Checks.checkNotNullExpressionValue(string, "getString(...)");

                                    SnackbarUtils.makeToast(requireActivity, string, 1, 0).show();
                                    adSpaceConfig.updateShowFrequency();

                                    RecommendTaskListener.startTask(unlocker, briefTask);
                                } else {

                                    String taskId3 = briefTask.getId();
                                    Checks.checkNotNullParameter(taskId3, "taskId");
                                    // The task view model supplies the list key that the view is
                                    // recorded under; if it is unset, an exception is thrown.
                                    TaskBriefModel briefModel = unlockerFragment.taskViewModel;
                                    if (briefModel == null) {
                                        Checks.throwUninitializedPropertyAccessException("briefModel");
                                        throw null;
                                    }

                                    PaintingTaskManager recorder = StatsHolder.lruCache;
                                    PaintingTaskManager.recordTaskView(briefModel.listKey, taskId3);
                                    // The view check comes first because getViewLifecycleOwner
                                    // throws when there is no view. Any state other than DESTROYED
                                    // compares at or above INITIALIZED, so without a live view
                                    // neither the ad flow nor the task start happens.
                                    if (taskDetailFragment.getView() != null
                                            && taskDetailFragment.getViewLifecycleOwner().getLifecycle()
                                            .getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                        LifecycleOwner viewLifecycleOwner =
                                                taskDetailFragment.getViewLifecycleOwner();
                                        Checks.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                        // The loading view is passed to the ad flow so progress
                                        // can be shown while the ad loads.
                                        LoadingView loadingView = taskDetailFragment.progressView;
                                        if (loadingView == null) {
                                            Checks.throwUninitializedPropertyAccessException("progressView");
                                            throw null;
                                        }
                                        RemoteConfigManager companion = RemoteConfigManager.getInstance();
                                        // The remote ad timeout ("UnlockPic_AdLoad") is narrowed to
                                        // int seconds for the loader.
                                        int sec = (int) companion.getUnlockPicAdLoad();
                                        // The ad flow is bound to the fragment's view lifecycle
                                        // and gets the reward ad, the banner ad, the loading view
                                        // and the timeout; the lambda built from the listener and
                                        // brief is its completion handler.
                                        new AdFlowManager(requireActivity, viewLifecycleOwner,
                                                adSpaceConfig, taskDetailFragment.bannerAd, loadingView,
                                                sec, null,
                                                new DispatchedLambda(
                                                        8, unlocker,
                                                        briefTask)).start();
                                    }
                                }
                            }
                        }
                    } else {
                        RecommendTaskListener.startTask(unlocker, briefTask);
                    }
                }
                break;
            }
            default: {
                TaskInfo taskInfo = (TaskInfo) o;
                // The default flow requires the stored activity to be the recommend-list activity;
                // it serves both as the lifecycle owner and as the context for toasts.
                TaskFinishedWithRecommendListActivity activity2 = (TaskFinishedWithRecommendListActivity) this.activity;
                liveData.removeObservers(activity2);

                PaintingTaskBrief taskBrief = this.taskBrief;
                RecommendUnlockPresenter presenter = (RecommendUnlockPresenter) this.callback;

                // Finished tasks are handed to the presenter by id.
                if (taskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                    presenter.openFinishedTask(taskBrief.getId());
                } else {
                    // Same purchase rule, using the activity's billing view model.
                    boolean certainTask = taskBrief.isCertainTask("Halloween");
                    TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) this.target;
                    if (certainTask) {
                        if (activity.mBillingViewModel == null) {
                            Checks.throwUninitializedPropertyAccessException("mBillingViewModel");
                            throw null;
                        }
                        if (activity.mBillingViewModel.isPurchased()) {
                            presenter.startTask(taskBrief);
                            return;
                        }
                    }
                    // Tasks with a positive diamond price never take the ad path: they start only
                    // if their id is in unlockedTasks. Otherwise, after checking that the diamond
                    // view model is set, the insufficient-diamonds toast is shown.
                    if (taskBrief.getDiamondPrice() > 0) {
                        ArrayList<UnlockTaskInfo> unlockedTasks = activity.unlockedTasks;

                        boolean isUnlockTask = false;
                        // Example: if unlockedTasks holds id "x" and the tapped task is "x", the
                        // task starts; any other id falls to the toast.
                        for (UnlockTaskInfo unlockedTask : unlockedTasks) {
                            if (Checks.areEqual(unlockedTask.id, taskBrief.getId())) {
                                isUnlockTask = true;
                                break;
                            }
                        }

                        if (isUnlockTask) {
                            presenter.startTask(taskBrief);
                        } else {
                            int requestCode = TaskFinishedWithRecommendListActivity.requestCode;
                            taskBrief.getDiamondPrice();
                            if (activity.diamondViewModel == null) {
                                Checks.throwUninitializedPropertyAccessException("diamondViewModel");
                                throw null;
                            }

                            int toastStyle = ToastUtils.style;
                            SnackbarUtils.makeToastFromResId(activity2, StringResources.diamond_insufficient, 1).show();
                        }
                    } else {
                        // Free tasks follow the ad rules only while the ad flag is on; otherwise
                        // they start at once.
                        if (AdConfig2.enabled) {
                            String taskId = taskBrief.getId();
                            Checks.checkNotNullParameter(taskId, "taskId");
                            if (taskBrief.getSubScript() == 6) {
                                AppLogger appHelper = PaintingApplication.appHelper;
                                // The promotion screen is started from the activity as a plain
                                // Context, because this flow has no fragment.
                                startActivityFromContext(activity, AdHelper.createPromotionIntent$default(activity2,
                                        false, "4.99usd_week", null, null, 112));

                            } else if (!activity.videoAdManager.frequency.needToShowAd(true)) {
                                // Adding the id to unlockedTasks lets later taps on this task find
                                // it during the lookup above.
                                activity.unlockedTasks.add(new UnlockTaskInfo(taskBrief.getId(), null));
                                presenter.startTask(taskBrief);
                            } else {
                                if (activity.adTicketViewModel == null) {
                                    Checks.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }
                                // Ticket path: toast, count the use against the video ad
                                // frequency, set isUnlockChecked and start the task; the id is not
                                // added to unlockedTasks.
                                if (activity.adTicketViewModel.hasTicket()) {
                                    int toastStyle = ToastUtils.style;
                                    AdTicketViewModel ticketModel = activity.adTicketViewModel;
                                    if (ticketModel == null) {
                                        Checks.throwUninitializedPropertyAccessException("adTicketViewModel");
                                        throw null;
                                    }
                                    String msg = activity.getString(StringResources.use_ad_ticket_toast,
                                            ticketModel.ticketCount.getValue());
                                    Checks.checkNotNullExpressionValue(msg, "getString(...)");

                                    SnackbarUtils.makeToast(activity2, msg, 1, 0).show();
                                    activity.videoAdManager.updateShowFrequency();
                                    activity.isUnlockChecked = true;
                                    presenter.startTask(taskBrief);
                                } else {
                                    // The presenter is told an ad is needed before the ad flow
                                    // starts with the loading view.
                                    presenter.onAdRequired(taskBrief.getId());
                                    LoadingView loadingAdView = activity.loadingAdView;
                                    if (loadingAdView == null) {
                                        Checks.throwUninitializedPropertyAccessException("loadingAdView");
                                        throw null;
                                    }
                                    RemoteConfigManager companion = RemoteConfigManager.getInstance();
                                    int sec = (int) companion.getUnlockPicAdLoad();
                                    // The activity serves as both context and lifecycle owner, so
                                    // the ad flow follows the activity's lifecycle; the lambda
                                    // built from the presenter and brief is its completion
                                    // handler.
                                    new AdFlowManager(activity2, activity2, activity.videoAdManager, activity.bannerAdManager, loadingAdView, sec,
                                            null, new DispatchedLambda(9, presenter, taskBrief)).start();
                                }
                            }
                        } else {
                            presenter.startTask(taskBrief);
                        }
                    }
                }

                break;
            }
        }
    }

    // Starts the activity through SafeDK's ad-click detection; a null intent is ignored.
    public static void startActivityFromContext(Context context, Intent intent) {
        // The call is logged even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The intent is checked by SafeDK's ad-click detection under a fixed package-name string
        // before it is launched.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    // Starts the activity through SafeDK's ad-click detection; a null intent is ignored.
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        // The call is logged even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        // Starting through the fragment lets the fragment handle the launch instead of a bare
        // Context.
        fragment.startActivity(intent);
    }

}

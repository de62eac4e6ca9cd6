/*
 * Each back press is routed by type, and the held activity is cast to the class that type implies,
 * so a mismatched activity throws ClassCastException. Type 0 finishes the reward screen directly
 * or with a hint. Type 1 cancels and closes the store. Type 2 either finishes the painting screen,
 * resumes painting or asks for confirmation, depending on the task and its progress. Any other
 * type logs a back click and continues, unless an ad-loading view is showing.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.PaintingTask;

import java.util.List;

/** Back-press handling for several activities, chosen by {@code type}. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int type;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity, int type) {
        // Passing true enables the callback at once, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        int intValue;
        switch(this.type) {
            case 0:
                final DiamondRewardFinishActivity rewardActivity = (DiamondRewardFinishActivity)this.activity;
                // Once the hint has been consumed, back simply finishes. Otherwise the screen
                // closes through finishWithHint with the current reward amount.
                if(rewardActivity.getHintConsumed()) {
                    rewardActivity.finish();
                    return;
                }
                rewardActivity.finishWithHint(rewardActivity.getRewardAmount());
                return;
            case 1:
                HalloweenPromotionStoreActivity storeActivity = (HalloweenPromotionStoreActivity)this.activity;
                // The cancel handler runs before finish, while the activity is still open.
                storeActivity.onCancelClick();
                storeActivity.finish();
                return;
            case 2:
                PaintingTaskActivity paintingActivity = (PaintingTaskActivity)this.activity;
                // While a task is running the press is ignored entirely, and afterBackPressed is
                // not called either.
                if(paintingActivity.taskStarted) {
                    return;
                }
                // An uninitialized view model throws before anything else is done.
                if(paintingActivity.paintingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                    throw null;
                }
                PaintingTask task = paintingActivity.paintingTask;
                // With no task or no sections there is nothing to keep, so the view model is
                // cleared and the activity finishes.
                if(task == null || task.getSectionCount() == 0) {
                    PaintingTaskViewModel viewModel = paintingActivity.paintingViewModel;
                    if(viewModel != null) {
                        viewModel.clear();
                        paintingActivity.finish();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                        throw null;
                    }
                } else {
                    // Leaving within 30000 ms of the start time is logged with the task id.
                    if(System.currentTimeMillis() - paintingActivity.startTimeMillis <= 30000) {
                        AnalyticsLogger analytics = AnalyticsHolder.analytics;
                        Bundle bundle = new Bundle();
                        bundle.putString("cardName", task.getId());
                        AnalyticsLogger.logEvent(bundle, "PaintingTaskActivity_30sBack_onClick");
                    }
                    // A missing progress value counts as 0%.
                    if(paintingActivity.progressPercent == null) {
                        intValue = 0;
                    }
                    else {
                        intValue = paintingActivity.progressPercent.intValue();
                    }
                    boolean debug = BuildFlags.debug;
                    // The condition reduces to intValue >= 1. At 0% painting resumes without a
                    // prompt, while 1%, 37% or 80% open the exit confirmation.
                    if(!(intValue < 1 && intValue < 10) || intValue >= 50) {
                        FragmentManager fragmentManager = paintingActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        ExitDetailConfirmDialog dialog = new ExitDetailConfirmDialog();
                        // Because the dialog is non-cancelable, back presses and outside touches
                        // do not dismiss it.
                        dialog.setCancelable(false);
                        Bundle bundle = new Bundle();
                        // The percentage is passed already formatted, for example "37%".
                        bundle.putString("percentage", intValue + "%");
                        dialog.setArguments(bundle);
                        // The callbacks receive this activity, so the dialog's choices act on this
                        // screen.
                        dialog.exitCallbacks = new PaintingTaskCallbacks(paintingActivity);
                        dialog.show(fragmentManager, "exit_detail_confirm");
                        AnalyticsLogger.logEvent(BundleKt.bundleOf(new kotlin.Pair("type", 1)), "Complete_progress_Notify_show");
                        ResourceState2 result = (ResourceState2) SnackbarUtils.getBannerData().getValue();
                        if(result != null) {
                            BannerInfoList bannerInfoList = (BannerInfoList)result.data;
                            if(bannerInfoList != null) {
                                List banners = bannerInfoList.bannerList;
                                if(banners != null) {
                                    // First download-app banner whose app was not yet marked as downloaded.
                                    Object found = null;
                                    for (Object item : banners) {
                                        BannerInfo candidate = (BannerInfo) item;
                                        if (candidate.bannerType == 11 && !Prefs.getBoolean("prefDownloadSpecificApp_" + candidate.theme.packageName, false)) {
                                            found = item;
                                            break;
                                        }
                                    }
                                    BannerInfo info = (BannerInfo) found;
                                }
                            }
                        }
                    }
                    else {
                        paintingActivity.startPainting();
                    }
                }
                // Runs after every type 2 path except the early return while a task is running and
                // the uninitialized view model throw.
                paintingActivity.afterBackPressed();
                return;
            default:
                TaskFinishedWithRecommendListActivity finishedActivity = (TaskFinishedWithRecommendListActivity)this.activity;
                // loadingAdView must be initialized or the helper throws. While it is visible, the
                // back press is swallowed.
                View view = finishedActivity.loadingAdView;
                if(view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                    throw null;
                }
                if(view.getVisibility() == View.VISIBLE) {
                    return;
                }
                AnalyticsLogger analytics = AnalyticsHolder.analytics;
                // The event name is the screen's prefix plus "_onClick". It is logged with
                // button=back before continueAfterRate runs.
                String eventName = finishedActivity.getEventPrefix().concat("_onClick");
                Bundle bundle = new Bundle();
                bundle.putString("button", "back");
                AnalyticsLogger.logEvent(bundle, eventName);
                finishedActivity.continueAfterRate();
                return;
        }
    }
}

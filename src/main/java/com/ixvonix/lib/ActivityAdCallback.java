/*
 * Handles ad events for the task-finished screen, with the kind field deciding which events do
 * anything. Kind 0 runs and then replaces the activity's pending action when the ad closes. Kind 1
 * shows the post-reward UI on close. Kind 2 logs watermark click, display and reward analytics,
 * and on reward it hides the glow view and launches a watermark reward task. Kind 3 handles
 * loading: it hides the loading indicator, and then either toasts a failure or shows the share ad
 * with a new kind 2 callback.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.Toast;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import kotlinx.coroutines.CoroutineScope;

/** AdCallback for TaskFinishedWithRecommendListActivity; kind selects which events are handled. */
public final class ActivityAdCallback extends AdCallback {
    /**
     * Only values 0 to 3 have effects; any other value turns every callback into a no-op.
     */
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;

    public ActivityAdCallback(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 2: {
                AnalyticsHolder.analytics.logAdEvent(AdEventCodes.AD_EVENT_CODE_CLICKED, "WaterMark", true);
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The flag is reset first and the action runs next. The field is then overwritten,
                // so the action that just ran does not stay in the field, and a later kind 0 close
                // runs the new object instead.
                activity.shouldCheckAd = false;
                activity.pendingAction.invoke();
                activity.pendingAction = new com.moloco.sdk.service_locator.b(29);
                break;
            case 1:
                // Reading the field makes sure the activity class is initialized.
                int initMarker = TaskFinishedWithRecommendListActivity.initMarker;
                activity.showPostRewards();
                break;
        }
    }

    @Override
    public void onAdFailed(String error) {
        switch (kind) {
            case 3: {
                int initMarker = TaskFinishedWithRecommendListActivity.initMarker;
                TaskFinishedWithRecommendListActivity activity = this.activity;
                activity.setLoadingAdVisible(false);
                ToastUtils.makeToast(activity, R.string.toast_message_unlock_fail_try_again, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onAdShown() {
        switch (kind) {
            case 2: {
                AnalyticsLogger analytics = AnalyticsHolder.analytics;
                AnalyticsLogger.logEvent("RewardVideo_WaterMark_show");
                analytics.logAdEvent(AdEventCodes.AD_EVENT_CODE_DISPLAYED, "WaterMark", true);
                break;
            }
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        switch (kind) {
            case 3: {
                int initMarker = TaskFinishedWithRecommendListActivity.initMarker;
                TaskFinishedWithRecommendListActivity activity = this.activity;
                activity.setLoadingAdVisible(false);
                // A kind 3 loader, once its ad is loaded, shows that ad with a kind 2 callback, so
                // clicks, display and reward are logged under WaterMark.
                ActivityAdCallback callback = new ActivityAdCallback(activity, 2);
                activity.shareAdManager.show(activity, callback);
                break;
            }
        }
    }

    @Override
    public void onRewarded(int i, String s) {
        switch (kind) {
            case 2: {
                AnalyticsLogger analytics = AnalyticsHolder.analytics;
                analytics.logAdEvent(AdEventCodes.AD_EVENT_CODE_REWARD, "WaterMark", true);
                TaskFinishedWithRecommendListActivity activity = this.activity;
                View view = activity.glowImageView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // The id comes from the launching intent's extra_id and is null when that extra is
                // absent; it is handed to the reward task as is.
                String work = activity.getIntent().getStringExtra("extra_id");
                // The reward task is launched on a scope built from a newly created job and runs
                // on the main dispatcher.
                CoroutineScope lifecycleScope = ScopeFactory.scopeOf(ScopeFactory.newJob());
                DefaultDispatcher2 defaultDispatcher = Constants2.defaultDispatcher;
                CoroutineBuilders.launch(lifecycleScope, MainDispatcher.INSTANCE, null, new WatermarkRewardTask(null, activity, work), 2);
                // Set as soon as the launch is requested, not when the task finishes.
                activity.isPrepared = true;
                break;
            }
        }
    }
}

/*
 * Handles a click for a TaskFinishedWithRecommendListActivity, with mode choosing the action. Mode
 * 0 opens the intent that SvgParser.buildIntent builds for the source string and logs an analytics
 * event. Every other mode continues the activity's flow: it either prepares the next step and
 * posts deferred work, or reloads the task list. The static helper is the only place here that
 * starts an activity.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class NotifyClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String source;

    public NotifyClickListener(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, String str, int i) {
        this.mode = i;
        this.activity = taskFinishedWithRecommendListActivity;
        this.source = str;
    }

    @Override
    public final void onClick(View view) {
        String str = this.source;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        switch (this.mode) {
            case 0:
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(taskFinishedWithRecommendListActivity, SvgParser.buildIntent(taskFinishedWithRecommendListActivity, str, 12, false));
                AnalyticsLogger.logEvent("TaskFinish_DailyNotify_onClick");
                return;
            default:
                // When the activity is ready, prepareNext runs first. The DeferredRunnable is then
                // posted to contentView's queue, so it runs after this click returns. With no
                // contentView, nothing is posted.
                if (taskFinishedWithRecommendListActivity.isReady) {
                    taskFinishedWithRecommendListActivity.prepareNext();
                    View view2 = taskFinishedWithRecommendListActivity.contentView;
                    if (view2 != null) {
                        view2.post(new DeferredRunnable(14, taskFinishedWithRecommendListActivity, str));
                        return;
                    }
                    return;
                }
                // When the activity is not ready, the callback (if any) is told about the
                // activity, retryCount goes back to 0, and showTasks reloads the list for the
                // activity's taskListKey.
                ActivityCallback activityCallback = taskFinishedWithRecommendListActivity.activityCallback;
                if (activityCallback != null) {
                    activityCallback.onActivity(taskFinishedWithRecommendListActivity);
                }
                taskFinishedWithRecommendListActivity.retryCount = 0;
                taskFinishedWithRecommendListActivity.showTasks(taskFinishedWithRecommendListActivity.taskListKey);
                return;
        }
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns after the log line, so no activity is started; otherwise
        // detectAdClick sees the intent before startActivity runs.
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
